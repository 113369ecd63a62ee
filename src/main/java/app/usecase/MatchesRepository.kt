/*
 * Holds a domain.MatchRepository; LanguageUpdater.fetchMatches calls getMatches on its api.
 */
package app.usecase

class MatchesRepository(val api: domain.MatchRepository)

/*
 * Wraps a domain.ForceUpdateRepository as api, separately from the connection wrapper.
 */
package app.usecase

class ForceUpdateRepository(val api: domain.ForceUpdateRepository)

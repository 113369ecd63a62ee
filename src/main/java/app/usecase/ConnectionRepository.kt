/*
 * Holds a domain.ForceUpdateRepository as api, handed to two view models.
 */
package app.usecase

class ConnectionRepository(val api: domain.ForceUpdateRepository)

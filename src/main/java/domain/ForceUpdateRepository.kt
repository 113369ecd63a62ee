/*
 * Reads a required version number by type as a flow, and closes the connection.
 */
package domain

import kotlinx.coroutines.flow.Flow
import result.Result

interface ForceUpdateRepository {
    suspend fun checkForceUpdate(type: String): Flow<Result<Int>>

    suspend fun closeForceUpdateConnection()
}

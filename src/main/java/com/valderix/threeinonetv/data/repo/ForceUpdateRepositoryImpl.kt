/*
 * Reads one integer version for a given update type from a Firebase Realtime Database path and
 * reports it through a Flow of Result. checkForceUpdate resumes the database connection, builds a
 * child reference from the type, reads its value once within a 10 second limit and stores it in
 * lastVersion. closeForceUpdateConnection interrupts that same connection, so it belongs after a
 * check whose result is no longer needed.
 */
package com.valderix.threeinonetv.data.repo

import app.database.DataSnapshot
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.database.core.Path
import com.google.firebase.database.core.RepoManager
import com.google.firebase.database.core.utilities.Validation
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper
import domain.ForceUpdateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import app.database.Reference
import result.Result

class ForceUpdateRepositoryImpl(private val rootReference: Reference) : ForceUpdateRepository {
    /**
     * Holds the most recent version read; a failed read leaves the previous value in place.
     */
    private var lastVersion = 0

    override suspend fun checkForceUpdate(type: String): Flow<Result<Int>> {
        return flow<Result<Int>> {
                    emit(Result.Loading)
                    val database = rootReference.repo.database
                    database.ensureInitialized()
                    val repo = database.repo
                    // Resumes the repo's connection, which closeForceUpdateConnection later
                    // interrupts.
                    RepoManager.resume(repo)

                    // Build the child reference for the requested update type
                    val referenceDatabase = rootReference.repo.database
                    referenceDatabase.ensureInitialized()
                    val referenceRepo = referenceDatabase.repo
                    val rootPath = Path.getEmptyPath()
                    if (rootPath.isEmpty()) {
                        // The type is checked as a path string before it becomes the child Path.
                        Validation.validateRootPathString(type)
                    } else {
                        Validation.validatePathString(type)
                    }
                    val forceUpdateRef = Reference(referenceRepo, rootPath.child(Path(type)))

                    try {
                        // Read the value once, bounded by a timeout
                        lastVersion = withTimeout(10_000) {
                            val refRepo = forceUpdateRef.repo
                            val taskSource = TaskCompletionSource<DataSnapshot>()
                            // getValue runs on the repo's own scheduler and completes taskSource,
                            // and await suspends until that task finishes.
                            refRepo.scheduleNow { refRepo.getValue(forceUpdateRef, taskSource) }
                            val snapshot = taskSource.task.await()
                            // A null value fails the !! with a NullPointerException, which the
                            // catch below reports as Result.Failure.
                            CustomClassMapper.convertToCustomClass(snapshot.node.node.value, Int::class.java)!!
                        }
                        emit(Result.Success(lastVersion))
                    } catch (e: Exception) {
                        emit(Result.Failure(e.message))
                    }
                }.flowOn(Dispatchers.IO)
    }

    override suspend fun closeForceUpdateConnection() {
        val database = rootReference.repo.database
        database.ensureInitialized()
        val repo = database.repo
        RepoManager.interrupt(repo)
    }
}

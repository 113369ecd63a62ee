package com.valderix.threeinonetv.data.repo

import b4.F_2
import b4.y_2
import domain.ForceUpdateRepository
import e4.D_2
import e4.e
import g2.l0_2
import app.database.c_2
import result.Result
import t2.g

class ForceUpdateRepositoryImpl(private val firebaseDatabase: c_2) : ForceUpdateRepository {
    /**
     * Each check overwrites this field with the last value read, so it is shared by every call on
     * this instance.
     */
    private var response = 0

    override suspend fun checkForceUpdate(type: String): e<Result<Int>> {
        return D_2.h(
            D_2.d(
                e4.y_2<Result<Int>> {
                    val database = firebaseDatabase.a.m
                    database.a()
                    val repo = database.c
                    repo.f(g(repo, 2))

                    // Build the child reference for the requested update type
                    val referenceDatabase = firebaseDatabase.a.m
                    referenceDatabase.a()
                    val referenceRepo = referenceDatabase.c
                    val rootPath = t2.f_2.g
                    if (type == null) {
                        throw NullPointerException("Can't pass null for argument 'pathString' in child()")
                    }
                    if (rootPath.isEmpty()) {
                        w2.j_2.b(type)
                    } else {
                        w2.j_2.a(type)
                    }
                    // The reference is the root path with type appended as a child segment.
                    val forceUpdateRef = c_2(referenceRepo, rootPath.u(t2.f_2(type)))

                    try {
                        // Read the value once, bounded by a timeout
                        response = y_2.w {
                            val refRepo = forceUpdateRef.a
                            val taskSource = o1.g()
                            refRepo.f(j.f_2(refRepo, forceUpdateRef, taskSource, refRepo, 1))
                            val task = taskSource.a
                            val snapshot = l0_2.c(task)
                            // A null value fails the !! with a NullPointerException, which the
                            // catch below reports as Result.Error.
                            x2.b_2.b(Int::class.java, snapshot.a.d.value)!!
                        }
                        d(Result.Success(response))
                    } catch (e: Exception) {
                        e.localizedMessage
                        d(Result.Error(e.message))
                    }
                }
            ),
            F_2.b
        )
    }

    override suspend fun closeForceUpdateConnection() {
        val database = firebaseDatabase.a.m
        database.a()
        val repo = database.c
        repo.f(g(repo, 1))
    }
}

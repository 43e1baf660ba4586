// Stand-in for CoroutinesRoom of androidx.room:room-ktx 2.3.0, which Maven Central does not serve.
// Only the two execute forms that Room's generated suspend DAO methods call.
package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class CoroutinesRoom private constructor() {
    companion object {
        /**
         * Runs the callable on the database's transaction (writes) or query executor, or at once
         * when the caller is already inside a transaction of this database.
         */
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            val executor = if (inTransaction) db.transactionExecutor else db.queryExecutor
            return withContext(executor.asCoroutineDispatcher()) { callable.call() }
        }

        /**
         * As above; the signal is cancelled when the calling coroutine is.
         */
        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            cancellationSignal: CancellationSignal?,
            callable: Callable<R>
        ): R {
            try {
                return execute(db, inTransaction, callable)
            } catch (e: CancellationException) {
                cancellationSignal?.cancel()
                throw e
            }
        }
    }
}

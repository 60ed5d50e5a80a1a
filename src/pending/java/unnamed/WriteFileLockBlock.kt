/*
 * Suspending callable that runs its FileLockAction and returns whatever that yields.
 */
package unnamed

class WriteFileLockBlock(val action: FileLockAction) {
    suspend operator fun invoke(): Any? {
        return action.run()
    }
}

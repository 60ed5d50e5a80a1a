package unnamed

/** Updates stored data by one migration step (the step collects its clean-up tasks). */
fun interface DataUpdater {
    suspend fun update(step: MigrationStep)
}

/** Work to run once the data is updated. */
fun interface CleanUpTask {
    suspend fun execute()
}

/** The migrations to run in one update, the list their clean-up tasks go to, and the data. */
class MigrationStep(val steps: List<*>, val cleanUps: MutableList<CleanUpTask>, val data: Any?)

package workers

import work.WorkItem

/** Runs work items and records the finished ones with their outcome. */
class TaskRunner {
    /**
     * Keeps insertion order. Finishing an item twice overwrites its flag but keeps its first
     * position.
     */
    val finished = LinkedHashMap<WorkItem, Boolean>()

    fun finish(item: WorkItem, rescheduled: Boolean) {
        finished[item] = rescheduled
    }
}

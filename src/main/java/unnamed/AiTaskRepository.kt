/*
 * Keeps AI video tasks in one SQLite table that is opened on first use. Writes are on the object
 * itself, and reads go through dao. Each write path (update, insert and deleteByUid) goes through
 * db() and then raises the changes counter. The two observe flows map each counter value to a
 * fresh query, so a collector gets one list at start from the StateFlow's current value and a new
 * one after each write. Queries return rows newest first by create_time.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The AI video task store: one SQLite table of [AiVideoTask] rows keyed by uid. Every write bumps a
 * change counter, so the observed lists are read again after each change.
 */
object AiTaskRepository {
    private const val DB_NAME = "ai_video_tasks.db"
    private const val TABLE = "ai_video_task"

    /**
     * Holds no task data; its value only counts writes so that the mapped flows run their query
     * again. A StateFlow drops a value equal to the current one, which is why each write adds one
     * instead of setting a fixed value.
     */
    private val changes = MutableStateFlow(0L)

    @Volatile
    private var helper: SQLiteOpenHelper? = null

    val dao: AiTaskDao = AiTaskDao()

    /** Writes the task (a new uid is added, a known one replaced) and tells the observers. */
    fun update(task: AiVideoTask) {
        // CONFLICT_REPLACE deletes any row with the same uid before inserting. For example, saving
        // uid "a" twice leaves one row holding the second write's values.
        db().insertWithOnConflict(TABLE, null, values(task), SQLiteDatabase.CONFLICT_REPLACE)
        changes.value = changes.value + 1
    }

    /** Writes the task like [update]; answers its row id, or -1 when the write failed. */
    fun insert(task: AiVideoTask): Long {
        val rowId = db().insertWithOnConflict(TABLE, null, values(task), SQLiteDatabase.CONFLICT_REPLACE)
        changes.value = changes.value + 1
        return rowId
    }

    /**
     * Double-checked: the lock is taken only while no helper exists, and helper is read again
     * inside it so that two threads can't each build a Helper. The first writableDatabase call
     * opens or creates the file.
     */
    private fun db(): SQLiteDatabase {
        var h = helper
        if (h == null) {
            synchronized(this) {
                h = helper ?: Helper(appContext()).also { helper = it }
            }
        }
        return h!!.writableDatabase
    }

    /**
     * Gets the application context by reflection on ActivityThread.currentApplication, so the
     * repository needs no init call. It is used once, when the Helper is built.
     */
    private fun appContext(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

    private fun values(task: AiVideoTask) = ContentValues().apply {
        put("uid", task.uid)
        put("image_path", task.imagePath)
        put("cache_path", task.cachePath)
        put("status", task.status)
        put("task_id", task.taskId)
        put("token", task.token)
        put("video_url", task.videoUrl)
        put("file_size", task.fileSize)
        put("create_time", task.createTime)
        put("start_time", task.startTime)
        put("finish_time", task.finishTime)
    }

    /**
     * Null text columns are read as empty strings. uid and all the numeric columns are declared
     * NOT NULL, so getString, getInt and getLong read stored values.
     */
    private fun read(c: Cursor) = AiVideoTask(
        uid = c.getString(c.getColumnIndexOrThrow("uid")),
        imagePath = c.getString(c.getColumnIndexOrThrow("image_path")) ?: "",
        cachePath = c.getString(c.getColumnIndexOrThrow("cache_path")) ?: "",
        status = c.getInt(c.getColumnIndexOrThrow("status")),
        taskId = c.getString(c.getColumnIndexOrThrow("task_id")) ?: "",
        token = c.getString(c.getColumnIndexOrThrow("token")) ?: "",
        videoUrl = c.getString(c.getColumnIndexOrThrow("video_url")) ?: "",
        fileSize = c.getLong(c.getColumnIndexOrThrow("file_size")),
        createTime = c.getLong(c.getColumnIndexOrThrow("create_time")),
        startTime = c.getLong(c.getColumnIndexOrThrow("start_time")),
        finishTime = c.getLong(c.getColumnIndexOrThrow("finish_time"))
    )

    /**
     * Orders rows by create_time descending. So when two rows share a task_id, findByTaskId
     * returns the one with the larger create_time.
     */
    private fun query(where: String?, args: Array<String>?): List<AiVideoTask> =
        db().query(TABLE, null, where, args, null, null, "create_time DESC").use { c ->
            val out = ArrayList<AiVideoTask>(c.count)
            while (c.moveToNext()) out.add(read(c))
            out
        }

    /** Reads of the task table; every value goes in as a parameter. */
    class AiTaskDao internal constructor() {
        fun getAll(): List<AiVideoTask> = query(null, null)

        fun findByUid(uid: String): AiVideoTask? = query("uid = ?", arrayOf(uid)).firstOrNull()

        fun findByTaskId(taskId: String): AiVideoTask? = query("task_id = ?", arrayOf(taskId)).firstOrNull()

        /**
         * The time is bound as text. SQLite applies the INTEGER column's numeric affinity to it
         * before comparing, so "1000" is compared as the number 1000.
         */
        fun findCreatedBefore(time: Long): List<AiVideoTask> = query("create_time < ?", arrayOf(time.toString()))

        /**
         * Deleting a uid that has no row still raises changes, so the observers query again.
         */
        fun deleteByUid(uid: String) {
            db().delete(TABLE, "uid = ?", arrayOf(uid))
            changes.value = changes.value + 1
        }

        /** Tasks whose video is not finished yet: only their source image stands. */
        fun observeImageTasks(): Flow<List<AiVideoTask>> =
            changes.map { query("status != ?", arrayOf("2")) }.flowOn(Dispatchers.IO)

        /** Tasks whose video is finished. */
        fun observeVideoTasks(): Flow<List<AiVideoTask>> =
            changes.map { query("status = ?", arrayOf("2")) }.flowOn(Dispatchers.IO)
    }

    /**
     * onCreate runs only when the database file does not exist yet. uid is the primary key that
     * REPLACE conflicts on.
     */
    private class Helper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE (uid TEXT PRIMARY KEY NOT NULL, image_path TEXT, cache_path TEXT, " +
                    "status INTEGER NOT NULL, task_id TEXT, token TEXT, video_url TEXT, file_size INTEGER NOT NULL, " +
                    "create_time INTEGER NOT NULL, start_time INTEGER NOT NULL, finish_time INTEGER NOT NULL)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }
}

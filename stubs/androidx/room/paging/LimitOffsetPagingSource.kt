/*
 * Stand-in for androidx.room:room-paging (LimitOffsetPagingSource), which the Maven registry does
 * not serve. The committed Room output (TripsDao_Impl) extends it: it pages the DAO's query with
 * LIMIT/OFFSET, converts each page's rows through convertRows, and invalidates itself when one of
 * the observed tables changes.
 */
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val registered = AtomicBoolean(false)

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(Dispatchers.IO) {
        if (registered.compareAndSet(false, true)) {
            db.invalidationTracker.addWeakObserver(observer)
        }
        try {
            val itemCount = queryItemCount()
            val key = params.key ?: 0
            val limit = when (params) {
                is LoadParams.Prepend -> minOf(key, params.loadSize)
                else -> params.loadSize
            }
            val offset = when (params) {
                is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
                is LoadParams.Append -> key
                is LoadParams.Refresh -> if (key >= itemCount) maxOf(0, itemCount - params.loadSize) else key
            }
            val data = queryPage(limit, offset)
            val nextPosition = offset + data.size
            val result: LoadResult<Int, Value> = LoadResult.Page(
                data = data,
                prevKey = if (offset <= 0 || data.isEmpty()) null else offset,
                nextKey = if (data.isEmpty() || data.size < limit || nextPosition >= itemCount) null else nextPosition,
                itemsBefore = offset,
                itemsAfter = maxOf(0, itemCount - nextPosition),
            )
            if (invalid) LoadResult.Invalid() else result
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        val anchor = state.anchorPosition ?: return null
        return maxOf(0, anchor - state.config.initialLoadSize / 2)
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    private fun queryItemCount(): Int {
        val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        countQuery.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(countQuery, null)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            countQuery.release()
        }
    }

    private fun queryPage(limit: Int, offset: Int): List<Value> {
        val pageQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset",
            sourceQuery.argCount,
        )
        pageQuery.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(pageQuery, null)
        try {
            return convertRows(cursor)
        } finally {
            cursor.close()
            pageQuery.release()
        }
    }
}

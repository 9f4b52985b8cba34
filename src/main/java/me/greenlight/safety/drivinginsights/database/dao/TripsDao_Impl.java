/*
 * Stores trip rows in the SQLite table trips through Room and reads them back as TripEntity
 * objects with twenty columns each. Write methods are suspend functions. Each hands a Callable to
 * CoroutinesRoom.execute, which runs it on Room's transaction path and resumes the caller's
 * Continuation when it finishes. Reused DELETE and UPDATE statements are declared once in the
 * constructor and shared between calls. Reads come back either as Flows that re-run their query
 * whenever trips changes, or as PagingSources that load pages with LIMIT and OFFSET. Route points
 * and events go through DrivingInsightsTypeConverters in both directions, so the insert binding
 * and every row reader must agree on column names and value forms.
 */
package me.greenlight.safety.drivinginsights.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import me.greenlight.safety.drivinginsights.database.entity.CoordinateEntity;
import me.greenlight.safety.drivinginsights.database.entity.EventEntity;
import me.greenlight.safety.drivinginsights.database.entity.TripEntity;
import me.greenlight.safety.drivinginsights.database.typeconverter.DrivingInsightsTypeConverters;

/**
 * Implements TripsDao over one RoomDatabase. Every field is final and assigned once in the
 * constructor. Per-call state lives in locals, or in statements that each method acquires and
 * releases around its own work.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TripsDao_Impl implements TripsDao {
  // The database that every method opens transactions on. The insertion adapter, the shared
  // statements, the Flows and the paging sources are all bound to it.
  private final RoomDatabase __db;

  // Writes whole TripEntity objects with the INSERT OR REPLACE below. The same adapter serves both
  // insert overloads: one entity, or a list.
  private final EntityInsertionAdapter<TripEntity> __insertionAdapterOfTripEntity;

  // Reusable DELETE of one user's old trips. The statement carries no values of its own, so prune
  // must bind the user id on each call before running it.
  private final SharedSQLiteStatement __preparedStmtOfPrune;

  // Reusable DELETE of old trips with no placeholder, so it applies to every user's rows at once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTripsOlderThan30Days;

  // Reusable DELETE with no WHERE clause, which empties the trips table for all users.
  private final SharedSQLiteStatement __preparedStmtOfClearTripsData;

  // Reusable UPDATE that clears the isNew flag of a single trip chosen by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTripAsNotNew;

  // Reusable UPDATE that rewrites seven drive-type columns of a single trip chosen by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTripDriveType;

  // Builds the insertion adapter and the five shared statements against the given database. Each
  // createQuery only supplies SQL text, which Room compiles when a statement is first needed, not
  // here.
  public TripsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripEntity = new EntityInsertionAdapter<TripEntity>(__db) {
      @Override
      public @NonNull String createQuery() {
        // The column list and the twenty placeholders must stay in the same order as the indexes
        // used in bind. With OR REPLACE, a new row that clashes with an existing one on a unique
        // or primary-key constraint deletes the old row and writes the new one. Re-inserting a
        // trip that is already stored therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `trips` (`id`,`userId`,`timePeriodMessage`,`startTime`,`endTime`,`distance`,`driveType`,`driveTypeEditable`,`score`,`lastUpdateTime`,`toBeReviewed`,`isUnsafe`,`driveTypeUpdated`,`driveTypeUpdateDescription`,`driveTypeUpdateTitle`,`driveTypeEditableUntil`,`driveTypeUpdatedBy`,`routePath`,`events`,`isNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the twenty placeholders from one entity, using 1-based indexes in column order.
      // Nullable strings are routed to bindNull when absent, because bindString takes no null.
      // Primitive fields are bound directly with no null case.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TripEntity entity) {
        // A null id is bound as NULL rather than rejected here. Any constraint on the column is
        // left to the table itself.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // userId is a primitive int, so it is always bound as a number and can never be NULL in a
        // row written by this adapter.
        statement.bindLong(2, entity.getUserId());
        if (entity.getTimePeriodMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTimePeriodMessage());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEndTime());
        }
        // distance is widened to double for binding, but every reader uses getFloat. A stored
        // value therefore comes back at float precision.
        statement.bindDouble(6, entity.getDistance());
        if (entity.getDriveType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDriveType());
        }
        // A non-null boolean is stored as an integer: true binds 1 and false binds 0. For example,
        // driveTypeEditable true puts 1 at index 8.
        final int _tmp = entity.getDriveTypeEditable() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindLong(9, entity.getScore());
        if (entity.getLastUpdateTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLastUpdateTime());
        }
        // Nullable Boolean fields keep three states: null stays NULL, true becomes 1 and false
        // becomes 0. The readers turn NULL back into null rather than false, so the three states
        // survive a round trip.
        final Integer _tmp_1;
        if (entity.getToBeReviewed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getToBeReviewed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        // isUnsafe follows the same three-state rule at index 12. Queries filtering on isUnsafe =
        // 1 or isUnsafe = 0 never match a row where it was written as NULL, because comparing NULL
        // with a number is never true in SQL.
        final Integer _tmp_2;
        if (entity.isUnsafe() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isUnsafe() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        // driveTypeUpdated is stored at index 13 in the same three-state form. The filtered paging
        // query compares it with 1 or 0.
        final Integer _tmp_3;
        if (entity.getDriveTypeUpdated() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getDriveTypeUpdated() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_3);
        }
        if (entity.getDriveTypeUpdateDescription() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDriveTypeUpdateDescription());
        }
        if (entity.getDriveTypeUpdateTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDriveTypeUpdateTitle());
        }
        if (entity.getDriveTypeEditableUntil() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDriveTypeEditableUntil());
        }
        // driveTypeUpdatedBy is a nullable Integer. Null becomes NULL; any other value is bound as
        // a long holding the same number.
        if (entity.getDriveTypeUpdatedBy() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getDriveTypeUpdatedBy());
        }
        // Route points are turned into one string by the shared converter object. If the converter
        // returns null, the column is written as NULL, and readers later hand that null straight
        // back to coordinatesFromString.
        final String _tmp_4 = DrivingInsightsTypeConverters.INSTANCE.coordinatesToString$safety_di_release(entity.getRoutePath());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_4);
        }
        // Events are flattened to one string the same way. The reader uses eventsFromString, so
        // the two converter functions must stay inverse to each other for a trip to come back
        // unchanged.
        final String _tmp_5 = DrivingInsightsTypeConverters.INSTANCE.eventsToString$safety_di_release(entity.getEvents());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_5);
        }
        // isNew is a primitive boolean, so an inserted trip always stores 1 or 0.
        // updateTripAsNotNew later only ever moves it from 1 to 0.
        final int _tmp_6 = entity.isNew() ? 1 : 0;
        statement.bindLong(20, _tmp_6);
      }
    };
    // Deletes one user's trips whose startTime, parsed by SQLite's DATETIME, is at or before the
    // current time minus thirty days. 'now' is taken in UTC each time the statement runs, so the
    // cutoff moves forward with the clock. A startTime that DATETIME cannot parse yields NULL, the
    // comparison is not true, and that row is kept.
    this.__preparedStmtOfPrune = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // The comparison uses <=, so a trip starting exactly thirty days before the moment of
        // execution is deleted, and one starting a second later is kept.
        final String _query = "DELETE FROM trips WHERE userId = ? AND DATETIME(startTime) <= DATETIME('now', '-30 day')";
        return _query;
      }
    };
    // Same thirty-day cutoff as prune, with no userId condition. One call therefore removes old
    // trips of every user stored on the device.
    this.__preparedStmtOfDeleteTripsOlderThan30Days = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        final String _query = "DELETE FROM trips WHERE DATETIME(startTime) <= DATETIME('now', '-30 day')";
        return _query;
      }
    };
    // Clears the whole table. Flows and paging sources observing trips are invalidated by the
    // change and reload with empty results.
    this.__preparedStmtOfClearTripsData = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        final String _query = "DELETE FROM trips";
        return _query;
      }
    };
    // Touches only the isNew column, so every other field of the trip, including route and events,
    // is left as stored.
    this.__preparedStmtOfUpdateTripAsNotNew = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        final String _query = "UPDATE trips SET isNew = 0 WHERE id = ?";
        return _query;
      }
    };
    // Sets seven columns on the row with the given id. Placeholder order is title, description,
    // driveType, driveTypeUpdated, driveTypeUpdatedBy, driveTypeEditable, driveTypeEditableUntil,
    // then id, and updateTripDriveType binds them index by index in that order.
    this.__preparedStmtOfUpdateTripDriveType = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        final String _query = "UPDATE trips SET driveTypeUpdateTitle = ?,driveTypeUpdateDescription = ?, driveType = ?, driveTypeUpdated = ?, driveTypeUpdatedBy= ?, driveTypeEditable= ?, driveTypeEditableUntil= ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Suspends while the single insert runs through CoroutinesRoom.execute with its transaction flag
  // set. The explicit begin and end inside mean that an exception from the adapter skips
  // setTransactionSuccessful, so endTransaction rolls the insert back.
  @Override
  public Object insert(final TripEntity trips, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTripEntity.insert(trips);
          // Reached only after the adapter returns without throwing. endTransaction in the finally
          // block then commits instead of rolling back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list inside one transaction, so if any trip fails none of the list is kept.
  // An empty list simply opens and commits an empty transaction.
  @Override
  public Object insert(final List<TripEntity> trips, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs the replace statement once per element in list order. If the list
          // holds two entities with the same key, the later one is the row that remains.
          __insertionAdapterOfTripEntity.insert(trips);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Binds userId to the single placeholder before the transaction starts, then runs the delete
  // inside it. The statement is released in finally after endTransaction, so the shared statement
  // is returned even when the delete throws.
  @Override
  public Object prune(final int userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPrune.acquire();
        // Room placeholders are counted from 1, so the one userId placeholder in the prune SQL is
        // index 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed. The value is dropped here, so
          // callers learn only that the call finished.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction returns the statement to the shared slot. The next
          // prune call can then acquire it again instead of building a new one.
          __preparedStmtOfPrune.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same acquire, transaction, release sequence as prune. The statement has no placeholders, so
  // nothing is bound before it runs.
  @Override
  public Object deleteTripsOlderThan30Days(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripsOlderThan30Days.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTripsOlderThan30Days.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the table in one transaction. The count of deleted rows is discarded, so an already
  // empty table finishes the same way as a full one.
  @Override
  public Object clearTripsData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTripsData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearTripsData.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears isNew for one trip. If no row has this id the update affects nothing and raises no
  // error.
  @Override
  public Object updateTripAsNotNew(final String tripId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTripAsNotNew.acquire();
        int _argIndex = 1;
        // A null tripId binds NULL. In SQL, id = NULL is never true, so a null id updates no row.
        if (tripId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tripId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTripAsNotNew.release(_stmt);
        }
      }
    }, $completion);
  }

  // Binds eight placeholders by position, not by name. tripUpdatedBy fills driveTypeUpdateTitle,
  // tripStatusUpdatedFromTo fills driveTypeUpdateDescription, then driveType, driveTypeUpdated,
  // driveTypeUpdatedBy, driveTypeEditable and driveTypeEditableUntil follow, and tripId goes to
  // the WHERE clause. A trip with no matching id is left alone.
  @Override
  public Object updateTripDriveType(final String tripId, final String tripUpdatedBy,
      final String tripStatusUpdatedFromTo, final String driveType, final boolean driveTypeUpdated,
      final Integer driveTypeUpdatedBy, final boolean driveTypeEditable, final String driveTypeEditableUntil,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTripDriveType.acquire();
        int _argIndex = 1;
        if (tripUpdatedBy == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tripUpdatedBy);
        }
        // Each index is set explicitly instead of incremented. Moving one assignment keeps the
        // others in place, as long as the SQL column order is changed to match.
        _argIndex = 2;
        if (tripStatusUpdatedFromTo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tripStatusUpdatedFromTo);
        }
        _argIndex = 3;
        if (driveType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, driveType);
        }
        _argIndex = 4;
        // The two primitive booleans are always written as 1 or 0. This update can therefore never
        // set driveTypeUpdated or driveTypeEditable to NULL, even though driveTypeUpdated is
        // nullable in the entity.
        final int _tmp = driveTypeUpdated ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 5;
        // Passing null for driveTypeUpdatedBy clears the column to NULL. Any other value is
        // written as a number.
        if (driveTypeUpdatedBy == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, driveTypeUpdatedBy);
        }
        _argIndex = 6;
        final int _tmp_1 = driveTypeEditable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 7;
        // A null driveTypeEditableUntil clears the stored value rather than keeping the old one,
        // because this UPDATE always assigns all seven columns.
        if (driveTypeEditableUntil == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, driveTypeEditableUntil);
        }
        // The id is bound last to match the WHERE placeholder that ends the SQL text.
        _argIndex = 8;
        if (tripId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tripId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTripDriveType.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits one user's trips whose startTime falls between from and to, inclusive at both ends. All
  // three values are normalised by DATETIME, so any time text SQLite understands is compared as a
  // canonical timestamp. A from or to given as a bare date becomes midnight, so trips later on the
  // to day fall outside the range. A null bound, or one DATETIME cannot parse, makes BETWEEN
  // unknown and the list empty. No ORDER BY is given, so row order is whatever SQLite returns.
  @Override
  public Flow<List<TripEntity>> find(final int userId, final String from, final String to) {
    final String _sql = "SELECT * FROM trips WHERE DATETIME(startTime) BETWEEN DATETIME(?) AND DATETIME(?) AND userId = ?";
    // Takes a pooled query object sized for three arguments. It is bound once here and reused by
    // every re-run of the Flow, and it goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // from and to are bound as text or NULL. userId comes last because it is the third placeholder
    // in the WHERE clause.
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // createFlow with the table name trips re-runs the Callable whenever Room sees that table
    // change, and emits a fresh list each time. The true flag runs each query on Room's
    // transaction path.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"trips"}, new Callable<List<TripEntity>>() {
      @Override
      @NonNull
      public List<TripEntity> call() throws Exception {
        // The explicit transaction keeps the cursor read and row conversion on one consistent
        // database state, even when a large result is read from the cursor in several windows
        // while writers wait.
        __db.beginTransaction();
        try {
          // No copy of the cursor is made and no cancellation signal is passed, so the query runs
          // to completion once started.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once per run, not per row.
            // getColumnIndexOrThrow throws if trips lacks any of the twenty names, and the error
            // then reaches the Flow's collector.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfTimePeriodMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "timePeriodMessage");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
            final int _cursorIndexOfDriveTypeEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeEditable");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfToBeReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeReviewed");
            final int _cursorIndexOfIsUnsafe = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnsafe");
            final int _cursorIndexOfDriveTypeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdated");
            final int _cursorIndexOfDriveTypeUpdateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdateDescription");
            final int _cursorIndexOfDriveTypeUpdateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdateTitle");
            final int _cursorIndexOfDriveTypeEditableUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeEditableUntil");
            final int _cursorIndexOfDriveTypeUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdatedBy");
            final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "routePath");
            final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            // The list is sized from the cursor's row count, so the loop fills it without growing.
            // With zero rows an empty list is emitted.
            final List<TripEntity> _result = new ArrayList<TripEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              // Text columns are checked for NULL before getString so that missing values come
              // through as null rather than as text.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpUserId;
              // userId is read with no null check because the entity stores it as a primitive int.
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpTimePeriodMessage;
              if (_cursor.isNull(_cursorIndexOfTimePeriodMessage)) {
                _tmpTimePeriodMessage = null;
              } else {
                _tmpTimePeriodMessage = _cursor.getString(_cursorIndexOfTimePeriodMessage);
              }
              final String _tmpStartTime;
              if (_cursor.isNull(_cursorIndexOfStartTime)) {
                _tmpStartTime = null;
              } else {
                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
              }
              final String _tmpEndTime;
              if (_cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpEndTime = null;
              } else {
                _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
              }
              final float _tmpDistance;
              // distance is read with getFloat, matching the entity's float field even though the
              // insert binds it as a double.
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
              final String _tmpDriveType;
              if (_cursor.isNull(_cursorIndexOfDriveType)) {
                _tmpDriveType = null;
              } else {
                _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
              }
              final boolean _tmpDriveTypeEditable;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDriveTypeEditable);
              // Any non-zero integer reads as true. A stored 1, or any other non-zero number,
              // gives true; only 0 gives false.
              _tmpDriveTypeEditable = _tmp != 0;
              final int _tmpScore;
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
              final String _tmpLastUpdateTime;
              if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                _tmpLastUpdateTime = null;
              } else {
                _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
              }
              // Nullable flags are read in two steps: NULL becomes a null Integer, then a null
              // Boolean; otherwise non-zero gives true. This mirrors the three-state binding in
              // the insert adapter.
              final Boolean _tmpToBeReviewed;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfToBeReviewed)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfToBeReviewed);
              }
              if (_tmp_1 == null) {
                _tmpToBeReviewed = null;
              } else {
                _tmpToBeReviewed = _tmp_1 != 0;
              }
              final Boolean _tmpIsUnsafe;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsUnsafe)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnsafe);
              }
              if (_tmp_2 == null) {
                _tmpIsUnsafe = null;
              } else {
                _tmpIsUnsafe = _tmp_2 != 0;
              }
              final Boolean _tmpDriveTypeUpdated;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdated)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfDriveTypeUpdated);
              }
              if (_tmp_3 == null) {
                _tmpDriveTypeUpdated = null;
              } else {
                _tmpDriveTypeUpdated = _tmp_3 != 0;
              }
              final String _tmpDriveTypeUpdateDescription;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdateDescription)) {
                _tmpDriveTypeUpdateDescription = null;
              } else {
                _tmpDriveTypeUpdateDescription = _cursor.getString(_cursorIndexOfDriveTypeUpdateDescription);
              }
              final String _tmpDriveTypeUpdateTitle;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdateTitle)) {
                _tmpDriveTypeUpdateTitle = null;
              } else {
                _tmpDriveTypeUpdateTitle = _cursor.getString(_cursorIndexOfDriveTypeUpdateTitle);
              }
              final String _tmpDriveTypeEditableUntil;
              if (_cursor.isNull(_cursorIndexOfDriveTypeEditableUntil)) {
                _tmpDriveTypeEditableUntil = null;
              } else {
                _tmpDriveTypeEditableUntil = _cursor.getString(_cursorIndexOfDriveTypeEditableUntil);
              }
              // driveTypeUpdatedBy keeps NULL as null instead of 0, so callers can tell a missing
              // value from a stored zero.
              final Integer _tmpDriveTypeUpdatedBy;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdatedBy)) {
                _tmpDriveTypeUpdatedBy = null;
              } else {
                _tmpDriveTypeUpdatedBy = _cursor.getInt(_cursorIndexOfDriveTypeUpdatedBy);
              }
              final String _tmpRoutePath;
              if (_cursor.isNull(_cursorIndexOfRoutePath)) {
                _tmpRoutePath = null;
              } else {
                _tmpRoutePath = _cursor.getString(_cursorIndexOfRoutePath);
              }
              // The raw route string, or null, is passed to the converter, which decides what a
              // missing route turns into in the entity.
              final List<CoordinateEntity> _tmpRoutePath_1 = DrivingInsightsTypeConverters.INSTANCE.coordinatesFromString$safety_di_release(_tmpRoutePath);
              final String _tmpEvents;
              if (_cursor.isNull(_cursorIndexOfEvents)) {
                _tmpEvents = null;
              } else {
                _tmpEvents = _cursor.getString(_cursorIndexOfEvents);
              }
              // Events are decoded from their string form by the same converter object used by the
              // insert adapter.
              final List<EventEntity> _tmpEvents_1 = DrivingInsightsTypeConverters.INSTANCE.eventsFromString$safety_di_release(_tmpEvents);
              final boolean _tmpIsNew;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsNew);
              _tmpIsNew = _tmp_4 != 0;
              // The constructor takes all twenty values by position, in the same order as the
              // insert column list. Reordering TripEntity's constructor parameters would require
              // changing this call in every reader.
              _result.add(new TripEntity(_tmpId,_tmpUserId,_tmpTimePeriodMessage,_tmpStartTime,_tmpEndTime,_tmpDistance,_tmpDriveType,_tmpDriveTypeEditable,_tmpScore,_tmpLastUpdateTime,_tmpToBeReviewed,_tmpIsUnsafe,_tmpDriveTypeUpdated,_tmpDriveTypeUpdateDescription,_tmpDriveTypeUpdateTitle,_tmpDriveTypeEditableUntil,_tmpDriveTypeUpdatedBy,_tmpRoutePath_1,_tmpEvents_1,_tmpIsNew));
            }
            // The read is marked successful before returning, so endTransaction commits instead of
            // rolling back. Nothing is written either way.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed inside the transaction's try, before endTransaction runs, so no
            // open cursor outlives the transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the bound query to Room's pool only when this Callable is garbage collected. The
      // Flow may re-run the query any number of times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds an IN list with one placeholder per user id and binds the ids in list order. Three ids,
  // for example, give 'IN (?,?,?)' and an argument count of 3. Rows come newest first by
  // startTime, compared as stored text without DATETIME.
  @Override
  public PagingSource<Integer, TripEntity> findTripsAsPagingSource(final List<Integer> userId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM trips WHERE userId IN (");
    final int _inputSize = userId.size();
    // appendPlaceholders writes n comma-separated question marks. The SQL text therefore depends
    // on the list size and is built on every call.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY startTime DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : userId) {
      // A null element binds NULL, which no row's userId can equal inside IN. The slot is still
      // consumed, so the later ids keep their positions.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // LimitOffsetPagingSource takes ownership of the bound statement. It runs it with LIMIT and
    // OFFSET for each page and invalidates itself when trips changes, after which the pager needs
    // a fresh source from this method.
    return new LimitOffsetPagingSource<TripEntity>(_statement, __db, "trips") {
      @Override
      @NonNull
      protected List<TripEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfTimePeriodMessage = CursorUtil.getColumnIndexOrThrow(cursor, "timePeriodMessage");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
        final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
        final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(cursor, "driveType");
        final int _cursorIndexOfDriveTypeEditable = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeEditable");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(cursor, "score");
        final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
        final int _cursorIndexOfToBeReviewed = CursorUtil.getColumnIndexOrThrow(cursor, "toBeReviewed");
        final int _cursorIndexOfIsUnsafe = CursorUtil.getColumnIndexOrThrow(cursor, "isUnsafe");
        final int _cursorIndexOfDriveTypeUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeUpdated");
        final int _cursorIndexOfDriveTypeUpdateDescription = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeUpdateDescription");
        final int _cursorIndexOfDriveTypeUpdateTitle = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeUpdateTitle");
        final int _cursorIndexOfDriveTypeEditableUntil = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeEditableUntil");
        final int _cursorIndexOfDriveTypeUpdatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeUpdatedBy");
        final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(cursor, "routePath");
        final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(cursor, "events");
        final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
        // Sized to the rows in this page only, not the whole result. A page past the last row
        // yields an empty list.
        final List<TripEntity> _result = new ArrayList<TripEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final int _tmpUserId;
          // Every row read here has a userId from the ids list, because the IN clause already
          // filtered on it.
          _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
          final String _tmpTimePeriodMessage;
          if (cursor.isNull(_cursorIndexOfTimePeriodMessage)) {
            _tmpTimePeriodMessage = null;
          } else {
            _tmpTimePeriodMessage = cursor.getString(_cursorIndexOfTimePeriodMessage);
          }
          final String _tmpStartTime;
          if (cursor.isNull(_cursorIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = cursor.getString(_cursorIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (cursor.isNull(_cursorIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = cursor.getString(_cursorIndexOfEndTime);
          }
          final float _tmpDistance;
          _tmpDistance = cursor.getFloat(_cursorIndexOfDistance);
          final String _tmpDriveType;
          if (cursor.isNull(_cursorIndexOfDriveType)) {
            _tmpDriveType = null;
          } else {
            _tmpDriveType = cursor.getString(_cursorIndexOfDriveType);
          }
          final boolean _tmpDriveTypeEditable;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfDriveTypeEditable);
          _tmpDriveTypeEditable = _tmp != 0;
          final int _tmpScore;
          _tmpScore = cursor.getInt(_cursorIndexOfScore);
          final String _tmpLastUpdateTime;
          if (cursor.isNull(_cursorIndexOfLastUpdateTime)) {
            _tmpLastUpdateTime = null;
          } else {
            _tmpLastUpdateTime = cursor.getString(_cursorIndexOfLastUpdateTime);
          }
          final Boolean _tmpToBeReviewed;
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfToBeReviewed)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfToBeReviewed);
          }
          if (_tmp_1 == null) {
            _tmpToBeReviewed = null;
          } else {
            _tmpToBeReviewed = _tmp_1 != 0;
          }
          final Boolean _tmpIsUnsafe;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfIsUnsafe)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfIsUnsafe);
          }
          if (_tmp_2 == null) {
            _tmpIsUnsafe = null;
          } else {
            _tmpIsUnsafe = _tmp_2 != 0;
          }
          final Boolean _tmpDriveTypeUpdated;
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfDriveTypeUpdated)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfDriveTypeUpdated);
          }
          if (_tmp_3 == null) {
            _tmpDriveTypeUpdated = null;
          } else {
            _tmpDriveTypeUpdated = _tmp_3 != 0;
          }
          final String _tmpDriveTypeUpdateDescription;
          if (cursor.isNull(_cursorIndexOfDriveTypeUpdateDescription)) {
            _tmpDriveTypeUpdateDescription = null;
          } else {
            _tmpDriveTypeUpdateDescription = cursor.getString(_cursorIndexOfDriveTypeUpdateDescription);
          }
          final String _tmpDriveTypeUpdateTitle;
          if (cursor.isNull(_cursorIndexOfDriveTypeUpdateTitle)) {
            _tmpDriveTypeUpdateTitle = null;
          } else {
            _tmpDriveTypeUpdateTitle = cursor.getString(_cursorIndexOfDriveTypeUpdateTitle);
          }
          final String _tmpDriveTypeEditableUntil;
          if (cursor.isNull(_cursorIndexOfDriveTypeEditableUntil)) {
            _tmpDriveTypeEditableUntil = null;
          } else {
            _tmpDriveTypeEditableUntil = cursor.getString(_cursorIndexOfDriveTypeEditableUntil);
          }
          final Integer _tmpDriveTypeUpdatedBy;
          if (cursor.isNull(_cursorIndexOfDriveTypeUpdatedBy)) {
            _tmpDriveTypeUpdatedBy = null;
          } else {
            _tmpDriveTypeUpdatedBy = cursor.getInt(_cursorIndexOfDriveTypeUpdatedBy);
          }
          final String _tmpRoutePath;
          if (cursor.isNull(_cursorIndexOfRoutePath)) {
            _tmpRoutePath = null;
          } else {
            _tmpRoutePath = cursor.getString(_cursorIndexOfRoutePath);
          }
          final List<CoordinateEntity> _tmpRoutePath_1 = DrivingInsightsTypeConverters.INSTANCE.coordinatesFromString$safety_di_release(_tmpRoutePath);
          final String _tmpEvents;
          if (cursor.isNull(_cursorIndexOfEvents)) {
            _tmpEvents = null;
          } else {
            _tmpEvents = cursor.getString(_cursorIndexOfEvents);
          }
          final List<EventEntity> _tmpEvents_1 = DrivingInsightsTypeConverters.INSTANCE.eventsFromString$safety_di_release(_tmpEvents);
          final boolean _tmpIsNew;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsNew);
          _tmpIsNew = _tmp_4 != 0;
          // Each page appends rows in cursor order, so the startTime DESC ordering carries from
          // page to page.
          _result.add(new TripEntity(_tmpId,_tmpUserId,_tmpTimePeriodMessage,_tmpStartTime,_tmpEndTime,_tmpDistance,_tmpDriveType,_tmpDriveTypeEditable,_tmpScore,_tmpLastUpdateTime,_tmpToBeReviewed,_tmpIsUnsafe,_tmpDriveTypeUpdated,_tmpDriveTypeUpdateDescription,_tmpDriveTypeUpdateTitle,_tmpDriveTypeEditableUntil,_tmpDriveTypeUpdatedBy,_tmpRoutePath_1,_tmpEvents_1,_tmpIsNew));
        }
        return _result;
      }
    };
  }

  // Selects one user's trips with score 70 or lower, so a score of 70 is included and 71 is not.
  // Only the score column decides, and isUnsafe is not consulted. With no ORDER BY, pages follow
  // whatever order SQLite returns.
  @Override
  public PagingSource<Integer, TripEntity> findUnsafeTripsAsPagingSource(final int userId) {
    final String _sql = "SELECT * FROM trips WHERE userId = ? AND score <= 70";
    // One placeholder for userId. The score limit is fixed in the SQL text rather than bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return new LimitOffsetPagingSource<TripEntity>(_statement, __db, "trips") {
      @Override
      @NonNull
      protected List<TripEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfTimePeriodMessage = CursorUtil.getColumnIndexOrThrow(cursor, "timePeriodMessage");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
        final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
        final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(cursor, "driveType");
        final int _cursorIndexOfDriveTypeEditable = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeEditable");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(cursor, "score");
        final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
        final int _cursorIndexOfToBeReviewed = CursorUtil.getColumnIndexOrThrow(cursor, "toBeReviewed");
        final int _cursorIndexOfIsUnsafe = CursorUtil.getColumnIndexOrThrow(cursor, "isUnsafe");
        final int _cursorIndexOfDriveTypeUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeUpdated");
        final int _cursorIndexOfDriveTypeUpdateDescription = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeUpdateDescription");
        final int _cursorIndexOfDriveTypeUpdateTitle = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeUpdateTitle");
        final int _cursorIndexOfDriveTypeEditableUntil = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeEditableUntil");
        final int _cursorIndexOfDriveTypeUpdatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeUpdatedBy");
        final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(cursor, "routePath");
        final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(cursor, "events");
        final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
        // Same per-page conversion as the other paging sources. Only the WHERE clause of the bound
        // statement differs.
        final List<TripEntity> _result = new ArrayList<TripEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final int _tmpUserId;
          _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
          final String _tmpTimePeriodMessage;
          if (cursor.isNull(_cursorIndexOfTimePeriodMessage)) {
            _tmpTimePeriodMessage = null;
          } else {
            _tmpTimePeriodMessage = cursor.getString(_cursorIndexOfTimePeriodMessage);
          }
          final String _tmpStartTime;
          if (cursor.isNull(_cursorIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = cursor.getString(_cursorIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (cursor.isNull(_cursorIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = cursor.getString(_cursorIndexOfEndTime);
          }
          final float _tmpDistance;
          _tmpDistance = cursor.getFloat(_cursorIndexOfDistance);
          final String _tmpDriveType;
          if (cursor.isNull(_cursorIndexOfDriveType)) {
            _tmpDriveType = null;
          } else {
            _tmpDriveType = cursor.getString(_cursorIndexOfDriveType);
          }
          final boolean _tmpDriveTypeEditable;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfDriveTypeEditable);
          _tmpDriveTypeEditable = _tmp != 0;
          final int _tmpScore;
          // score is read as a primitive int. The rows reaching here have already passed the score
          // <= 70 test in SQL.
          _tmpScore = cursor.getInt(_cursorIndexOfScore);
          final String _tmpLastUpdateTime;
          if (cursor.isNull(_cursorIndexOfLastUpdateTime)) {
            _tmpLastUpdateTime = null;
          } else {
            _tmpLastUpdateTime = cursor.getString(_cursorIndexOfLastUpdateTime);
          }
          final Boolean _tmpToBeReviewed;
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfToBeReviewed)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfToBeReviewed);
          }
          if (_tmp_1 == null) {
            _tmpToBeReviewed = null;
          } else {
            _tmpToBeReviewed = _tmp_1 != 0;
          }
          final Boolean _tmpIsUnsafe;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfIsUnsafe)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfIsUnsafe);
          }
          if (_tmp_2 == null) {
            _tmpIsUnsafe = null;
          } else {
            _tmpIsUnsafe = _tmp_2 != 0;
          }
          final Boolean _tmpDriveTypeUpdated;
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfDriveTypeUpdated)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfDriveTypeUpdated);
          }
          if (_tmp_3 == null) {
            _tmpDriveTypeUpdated = null;
          } else {
            _tmpDriveTypeUpdated = _tmp_3 != 0;
          }
          final String _tmpDriveTypeUpdateDescription;
          if (cursor.isNull(_cursorIndexOfDriveTypeUpdateDescription)) {
            _tmpDriveTypeUpdateDescription = null;
          } else {
            _tmpDriveTypeUpdateDescription = cursor.getString(_cursorIndexOfDriveTypeUpdateDescription);
          }
          final String _tmpDriveTypeUpdateTitle;
          if (cursor.isNull(_cursorIndexOfDriveTypeUpdateTitle)) {
            _tmpDriveTypeUpdateTitle = null;
          } else {
            _tmpDriveTypeUpdateTitle = cursor.getString(_cursorIndexOfDriveTypeUpdateTitle);
          }
          final String _tmpDriveTypeEditableUntil;
          if (cursor.isNull(_cursorIndexOfDriveTypeEditableUntil)) {
            _tmpDriveTypeEditableUntil = null;
          } else {
            _tmpDriveTypeEditableUntil = cursor.getString(_cursorIndexOfDriveTypeEditableUntil);
          }
          final Integer _tmpDriveTypeUpdatedBy;
          if (cursor.isNull(_cursorIndexOfDriveTypeUpdatedBy)) {
            _tmpDriveTypeUpdatedBy = null;
          } else {
            _tmpDriveTypeUpdatedBy = cursor.getInt(_cursorIndexOfDriveTypeUpdatedBy);
          }
          final String _tmpRoutePath;
          if (cursor.isNull(_cursorIndexOfRoutePath)) {
            _tmpRoutePath = null;
          } else {
            _tmpRoutePath = cursor.getString(_cursorIndexOfRoutePath);
          }
          final List<CoordinateEntity> _tmpRoutePath_1 = DrivingInsightsTypeConverters.INSTANCE.coordinatesFromString$safety_di_release(_tmpRoutePath);
          final String _tmpEvents;
          if (cursor.isNull(_cursorIndexOfEvents)) {
            _tmpEvents = null;
          } else {
            _tmpEvents = cursor.getString(_cursorIndexOfEvents);
          }
          final List<EventEntity> _tmpEvents_1 = DrivingInsightsTypeConverters.INSTANCE.eventsFromString$safety_di_release(_tmpEvents);
          final boolean _tmpIsNew;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsNew);
          _tmpIsNew = _tmp_4 != 0;
          // Each matching row becomes one entity with all twenty fields, including decoded route
          // and events.
          _result.add(new TripEntity(_tmpId,_tmpUserId,_tmpTimePeriodMessage,_tmpStartTime,_tmpEndTime,_tmpDistance,_tmpDriveType,_tmpDriveTypeEditable,_tmpScore,_tmpLastUpdateTime,_tmpToBeReviewed,_tmpIsUnsafe,_tmpDriveTypeUpdated,_tmpDriveTypeUpdateDescription,_tmpDriveTypeUpdateTitle,_tmpDriveTypeEditableUntil,_tmpDriveTypeUpdatedBy,_tmpRoutePath_1,_tmpEvents_1,_tmpIsNew));
        }
        return _result;
      }
    };
  }

  // Each optional filter is written as '? IS NULL OR condition' and bound twice with the same
  // value, so null turns that filter off and a value applies it. With ids [5, 9], unsafeTrips
  // true, changedTrips null and driveType null, the eight arguments are 5, 9, 1, 1, NULL, NULL,
  // NULL, NULL. That leaves only the user and isUnsafe conditions active.
  @Override
  public PagingSource<Integer, TripEntity> findTripsAsPagingSourceWithFilters(
      final List<Integer> ids, final Boolean unsafeTrips, final Boolean changedTrips,
      final String driveType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The newlines and leading spaces are only whitespace inside the SQL and do not change what it
    // selects.
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM trips ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE userId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    // The parentheses keep each 'IS NULL OR' pair together, so it combines with the surrounding
    // AND conditions as one unit.
    _stringBuilder.append("        AND (");
    _stringBuilder.append("?");
    // isUnsafe is matched with LIKE against '%' || value || '%'. With true the pattern is '%1%',
    // and a stored 1 matches through its text form; with false it is '%0%'. A NULL isUnsafe never
    // matches LIKE, so such rows drop out whenever this filter is on.
    _stringBuilder.append(" IS NULL OR isUnsafe LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append("  || '%') ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (");
    _stringBuilder.append("?");
    // driveTypeUpdated is compared for equality with the bound 1 or 0. Rows where it is NULL drop
    // out when the filter is active.
    _stringBuilder.append(" IS NULL OR driveTypeUpdated = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (");
    _stringBuilder.append("?");
    // driveType must equal the given text exactly. Passing null skips the test, so rows of every
    // drive type are kept.
    _stringBuilder.append(" IS NULL OR driveType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    // Newest first by startTime as stored text, the same order as the unfiltered paging query.
    _stringBuilder.append("        ORDER BY startTime DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Six filter arguments follow the ids, two per filter. With two ids the count is 0 + 2 + 6 =
    // 8.
    final int _argCount = 0 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids fill indexes 1 through n in list order. A null element binds NULL and matches no row.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Positions after the list are computed from its size. With two ids, the first unsafe slot is
    // 3, changedTrips uses 5 and 6, and driveType uses 7 and 8.
    _argIndex = 1 + _inputSize;
    final Integer _tmp;
    if (unsafeTrips == null) {
      _tmp = null;
    } else {
      // true becomes 1 and false becomes 0 before binding, so the LIKE pattern sees the digit
      // rather than a word.
      _tmp = unsafeTrips ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Second copy of the same unsafe value, used inside the LIKE pattern. The first copy only
    // drives the IS NULL test.
    _argIndex = 1 + _inputSize + 1;
    final Integer _tmp_1;
    if (unsafeTrips == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = unsafeTrips ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // changedTrips is converted the same way. The first copy drives the IS NULL test and the
    // second the equality with driveTypeUpdated.
    _argIndex = 1 + _inputSize + 1 + 1;
    final Integer _tmp_2;
    if (changedTrips == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = changedTrips ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    final Integer _tmp_3;
    if (changedTrips == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = changedTrips ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // driveType is bound twice as text or NULL, once for the IS NULL test and once for the
    // equality.
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1;
    if (driveType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driveType);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1;
    if (driveType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driveType);
    }
    // The paging source owns the statement with all filter values fixed. Changing a filter means
    // calling this method again for a new source.
    return new LimitOffsetPagingSource<TripEntity>(_statement, __db, "trips") {
      @Override
      @NonNull
      protected List<TripEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfTimePeriodMessage = CursorUtil.getColumnIndexOrThrow(cursor, "timePeriodMessage");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
        final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
        final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(cursor, "driveType");
        final int _cursorIndexOfDriveTypeEditable = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeEditable");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(cursor, "score");
        final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
        final int _cursorIndexOfToBeReviewed = CursorUtil.getColumnIndexOrThrow(cursor, "toBeReviewed");
        final int _cursorIndexOfIsUnsafe = CursorUtil.getColumnIndexOrThrow(cursor, "isUnsafe");
        final int _cursorIndexOfDriveTypeUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeUpdated");
        final int _cursorIndexOfDriveTypeUpdateDescription = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeUpdateDescription");
        final int _cursorIndexOfDriveTypeUpdateTitle = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeUpdateTitle");
        final int _cursorIndexOfDriveTypeEditableUntil = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeEditableUntil");
        final int _cursorIndexOfDriveTypeUpdatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeUpdatedBy");
        final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(cursor, "routePath");
        final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(cursor, "events");
        final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
        // Each page is converted independently, so the same cursor handling runs again for every
        // page load.
        final List<TripEntity> _result = new ArrayList<TripEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final int _tmpUserId;
          _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
          final String _tmpTimePeriodMessage;
          if (cursor.isNull(_cursorIndexOfTimePeriodMessage)) {
            _tmpTimePeriodMessage = null;
          } else {
            _tmpTimePeriodMessage = cursor.getString(_cursorIndexOfTimePeriodMessage);
          }
          final String _tmpStartTime;
          if (cursor.isNull(_cursorIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = cursor.getString(_cursorIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (cursor.isNull(_cursorIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = cursor.getString(_cursorIndexOfEndTime);
          }
          final float _tmpDistance;
          _tmpDistance = cursor.getFloat(_cursorIndexOfDistance);
          final String _tmpDriveType;
          if (cursor.isNull(_cursorIndexOfDriveType)) {
            _tmpDriveType = null;
          } else {
            _tmpDriveType = cursor.getString(_cursorIndexOfDriveType);
          }
          final boolean _tmpDriveTypeEditable;
          // Same integer-to-boolean conversion as the other readers: non-zero reads as true.
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfDriveTypeEditable);
          _tmpDriveTypeEditable = _tmp_4 != 0;
          final int _tmpScore;
          _tmpScore = cursor.getInt(_cursorIndexOfScore);
          final String _tmpLastUpdateTime;
          if (cursor.isNull(_cursorIndexOfLastUpdateTime)) {
            _tmpLastUpdateTime = null;
          } else {
            _tmpLastUpdateTime = cursor.getString(_cursorIndexOfLastUpdateTime);
          }
          final Boolean _tmpToBeReviewed;
          final Integer _tmp_5;
          if (cursor.isNull(_cursorIndexOfToBeReviewed)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getInt(_cursorIndexOfToBeReviewed);
          }
          if (_tmp_5 == null) {
            _tmpToBeReviewed = null;
          } else {
            _tmpToBeReviewed = _tmp_5 != 0;
          }
          final Boolean _tmpIsUnsafe;
          final Integer _tmp_6;
          if (cursor.isNull(_cursorIndexOfIsUnsafe)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getInt(_cursorIndexOfIsUnsafe);
          }
          if (_tmp_6 == null) {
            _tmpIsUnsafe = null;
          } else {
            _tmpIsUnsafe = _tmp_6 != 0;
          }
          final Boolean _tmpDriveTypeUpdated;
          final Integer _tmp_7;
          if (cursor.isNull(_cursorIndexOfDriveTypeUpdated)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getInt(_cursorIndexOfDriveTypeUpdated);
          }
          if (_tmp_7 == null) {
            _tmpDriveTypeUpdated = null;
          } else {
            _tmpDriveTypeUpdated = _tmp_7 != 0;
          }
          final String _tmpDriveTypeUpdateDescription;
          if (cursor.isNull(_cursorIndexOfDriveTypeUpdateDescription)) {
            _tmpDriveTypeUpdateDescription = null;
          } else {
            _tmpDriveTypeUpdateDescription = cursor.getString(_cursorIndexOfDriveTypeUpdateDescription);
          }
          final String _tmpDriveTypeUpdateTitle;
          if (cursor.isNull(_cursorIndexOfDriveTypeUpdateTitle)) {
            _tmpDriveTypeUpdateTitle = null;
          } else {
            _tmpDriveTypeUpdateTitle = cursor.getString(_cursorIndexOfDriveTypeUpdateTitle);
          }
          final String _tmpDriveTypeEditableUntil;
          if (cursor.isNull(_cursorIndexOfDriveTypeEditableUntil)) {
            _tmpDriveTypeEditableUntil = null;
          } else {
            _tmpDriveTypeEditableUntil = cursor.getString(_cursorIndexOfDriveTypeEditableUntil);
          }
          final Integer _tmpDriveTypeUpdatedBy;
          if (cursor.isNull(_cursorIndexOfDriveTypeUpdatedBy)) {
            _tmpDriveTypeUpdatedBy = null;
          } else {
            _tmpDriveTypeUpdatedBy = cursor.getInt(_cursorIndexOfDriveTypeUpdatedBy);
          }
          final String _tmpRoutePath;
          if (cursor.isNull(_cursorIndexOfRoutePath)) {
            _tmpRoutePath = null;
          } else {
            _tmpRoutePath = cursor.getString(_cursorIndexOfRoutePath);
          }
          final List<CoordinateEntity> _tmpRoutePath_1 = DrivingInsightsTypeConverters.INSTANCE.coordinatesFromString$safety_di_release(_tmpRoutePath);
          final String _tmpEvents;
          if (cursor.isNull(_cursorIndexOfEvents)) {
            _tmpEvents = null;
          } else {
            _tmpEvents = cursor.getString(_cursorIndexOfEvents);
          }
          final List<EventEntity> _tmpEvents_1 = DrivingInsightsTypeConverters.INSTANCE.eventsFromString$safety_di_release(_tmpEvents);
          final boolean _tmpIsNew;
          final int _tmp_8;
          _tmp_8 = cursor.getInt(_cursorIndexOfIsNew);
          _tmpIsNew = _tmp_8 != 0;
          // Rows are appended in the order the filtered, date-sorted query returns them.
          _result.add(new TripEntity(_tmpId,_tmpUserId,_tmpTimePeriodMessage,_tmpStartTime,_tmpEndTime,_tmpDistance,_tmpDriveType,_tmpDriveTypeEditable,_tmpScore,_tmpLastUpdateTime,_tmpToBeReviewed,_tmpIsUnsafe,_tmpDriveTypeUpdated,_tmpDriveTypeUpdateDescription,_tmpDriveTypeUpdateTitle,_tmpDriveTypeEditableUntil,_tmpDriveTypeUpdatedBy,_tmpRoutePath_1,_tmpEvents_1,_tmpIsNew));
        }
        return _result;
      }
    };
  }

  // All trips of one user, with no ordering, re-emitted on every change to trips. An empty table
  // or an unknown user gives an empty list, not null.
  @Override
  public Flow<List<TripEntity>> findAll(final int userId) {
    final String _sql = "SELECT * FROM trips WHERE userId = ?";
    // One placeholder, bound once. Every re-run of the Flow reuses the same bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"trips"}, new Callable<List<TripEntity>>() {
      @Override
      @NonNull
      public List<TripEntity> call() throws Exception {
        // Same transaction wrapping as find, so each emitted list reflects one consistent snapshot
        // of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfTimePeriodMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "timePeriodMessage");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
            final int _cursorIndexOfDriveTypeEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeEditable");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfToBeReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeReviewed");
            final int _cursorIndexOfIsUnsafe = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnsafe");
            final int _cursorIndexOfDriveTypeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdated");
            final int _cursorIndexOfDriveTypeUpdateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdateDescription");
            final int _cursorIndexOfDriveTypeUpdateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdateTitle");
            final int _cursorIndexOfDriveTypeEditableUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeEditableUntil");
            final int _cursorIndexOfDriveTypeUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdatedBy");
            final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "routePath");
            final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            // Presized from the cursor count. Memory grows with the user's full trip history,
            // since there is no LIMIT here.
            final List<TripEntity> _result = new ArrayList<TripEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpTimePeriodMessage;
              if (_cursor.isNull(_cursorIndexOfTimePeriodMessage)) {
                _tmpTimePeriodMessage = null;
              } else {
                _tmpTimePeriodMessage = _cursor.getString(_cursorIndexOfTimePeriodMessage);
              }
              final String _tmpStartTime;
              if (_cursor.isNull(_cursorIndexOfStartTime)) {
                _tmpStartTime = null;
              } else {
                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
              }
              final String _tmpEndTime;
              if (_cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpEndTime = null;
              } else {
                _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
              }
              final float _tmpDistance;
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
              final String _tmpDriveType;
              if (_cursor.isNull(_cursorIndexOfDriveType)) {
                _tmpDriveType = null;
              } else {
                _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
              }
              final boolean _tmpDriveTypeEditable;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDriveTypeEditable);
              _tmpDriveTypeEditable = _tmp != 0;
              final int _tmpScore;
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
              final String _tmpLastUpdateTime;
              if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                _tmpLastUpdateTime = null;
              } else {
                _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
              }
              final Boolean _tmpToBeReviewed;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfToBeReviewed)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfToBeReviewed);
              }
              if (_tmp_1 == null) {
                _tmpToBeReviewed = null;
              } else {
                _tmpToBeReviewed = _tmp_1 != 0;
              }
              final Boolean _tmpIsUnsafe;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsUnsafe)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnsafe);
              }
              if (_tmp_2 == null) {
                _tmpIsUnsafe = null;
              } else {
                _tmpIsUnsafe = _tmp_2 != 0;
              }
              final Boolean _tmpDriveTypeUpdated;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdated)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfDriveTypeUpdated);
              }
              if (_tmp_3 == null) {
                _tmpDriveTypeUpdated = null;
              } else {
                _tmpDriveTypeUpdated = _tmp_3 != 0;
              }
              final String _tmpDriveTypeUpdateDescription;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdateDescription)) {
                _tmpDriveTypeUpdateDescription = null;
              } else {
                _tmpDriveTypeUpdateDescription = _cursor.getString(_cursorIndexOfDriveTypeUpdateDescription);
              }
              final String _tmpDriveTypeUpdateTitle;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdateTitle)) {
                _tmpDriveTypeUpdateTitle = null;
              } else {
                _tmpDriveTypeUpdateTitle = _cursor.getString(_cursorIndexOfDriveTypeUpdateTitle);
              }
              final String _tmpDriveTypeEditableUntil;
              if (_cursor.isNull(_cursorIndexOfDriveTypeEditableUntil)) {
                _tmpDriveTypeEditableUntil = null;
              } else {
                _tmpDriveTypeEditableUntil = _cursor.getString(_cursorIndexOfDriveTypeEditableUntil);
              }
              final Integer _tmpDriveTypeUpdatedBy;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdatedBy)) {
                _tmpDriveTypeUpdatedBy = null;
              } else {
                _tmpDriveTypeUpdatedBy = _cursor.getInt(_cursorIndexOfDriveTypeUpdatedBy);
              }
              final String _tmpRoutePath;
              if (_cursor.isNull(_cursorIndexOfRoutePath)) {
                _tmpRoutePath = null;
              } else {
                _tmpRoutePath = _cursor.getString(_cursorIndexOfRoutePath);
              }
              final List<CoordinateEntity> _tmpRoutePath_1 = DrivingInsightsTypeConverters.INSTANCE.coordinatesFromString$safety_di_release(_tmpRoutePath);
              final String _tmpEvents;
              if (_cursor.isNull(_cursorIndexOfEvents)) {
                _tmpEvents = null;
              } else {
                _tmpEvents = _cursor.getString(_cursorIndexOfEvents);
              }
              final List<EventEntity> _tmpEvents_1 = DrivingInsightsTypeConverters.INSTANCE.eventsFromString$safety_di_release(_tmpEvents);
              final boolean _tmpIsNew;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsNew);
              _tmpIsNew = _tmp_4 != 0;
              _result.add(new TripEntity(_tmpId,_tmpUserId,_tmpTimePeriodMessage,_tmpStartTime,_tmpEndTime,_tmpDistance,_tmpDriveType,_tmpDriveTypeEditable,_tmpScore,_tmpLastUpdateTime,_tmpToBeReviewed,_tmpIsUnsafe,_tmpDriveTypeUpdated,_tmpDriveTypeUpdateDescription,_tmpDriveTypeUpdateTitle,_tmpDriveTypeEditableUntil,_tmpDriveTypeUpdatedBy,_tmpRoutePath_1,_tmpEvents_1,_tmpIsNew));
            }
            // Committing the read lets endTransaction finish normally before the list is emitted.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query lives as long as the Callable, matching the lifetime of the Flow that may
      // re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the trip with this id and userId, or null when none matches. Both must match, so a known
  // id under another user gives null. If several rows matched, only the first would be used.
  @Override
  public Flow<TripEntity> findById(final String tripId, final int userId) {
    final String _sql = "SELECT * FROM trips WHERE id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null tripId binds NULL, which id = NULL never matches, so the Flow emits null.
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The Flow still re-runs on any change to trips, not only changes to this row, and may emit an
    // unchanged trip again.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"trips"}, new Callable<TripEntity>() {
      @Override
      @Nullable
      public TripEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfTimePeriodMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "timePeriodMessage");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
            final int _cursorIndexOfDriveTypeEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeEditable");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfToBeReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeReviewed");
            final int _cursorIndexOfIsUnsafe = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnsafe");
            final int _cursorIndexOfDriveTypeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdated");
            final int _cursorIndexOfDriveTypeUpdateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdateDescription");
            final int _cursorIndexOfDriveTypeUpdateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdateTitle");
            final int _cursorIndexOfDriveTypeEditableUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeEditableUntil");
            final int _cursorIndexOfDriveTypeUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdatedBy");
            final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "routePath");
            final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final TripEntity _result;
            // moveToFirst both positions the cursor and reports whether any row exists. When it
            // does not, the else branch supplies null.
            if (_cursor.moveToFirst()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpTimePeriodMessage;
              if (_cursor.isNull(_cursorIndexOfTimePeriodMessage)) {
                _tmpTimePeriodMessage = null;
              } else {
                _tmpTimePeriodMessage = _cursor.getString(_cursorIndexOfTimePeriodMessage);
              }
              final String _tmpStartTime;
              if (_cursor.isNull(_cursorIndexOfStartTime)) {
                _tmpStartTime = null;
              } else {
                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
              }
              final String _tmpEndTime;
              if (_cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpEndTime = null;
              } else {
                _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
              }
              final float _tmpDistance;
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
              final String _tmpDriveType;
              if (_cursor.isNull(_cursorIndexOfDriveType)) {
                _tmpDriveType = null;
              } else {
                _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
              }
              final boolean _tmpDriveTypeEditable;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDriveTypeEditable);
              _tmpDriveTypeEditable = _tmp != 0;
              final int _tmpScore;
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
              final String _tmpLastUpdateTime;
              if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                _tmpLastUpdateTime = null;
              } else {
                _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
              }
              final Boolean _tmpToBeReviewed;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfToBeReviewed)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfToBeReviewed);
              }
              if (_tmp_1 == null) {
                _tmpToBeReviewed = null;
              } else {
                _tmpToBeReviewed = _tmp_1 != 0;
              }
              final Boolean _tmpIsUnsafe;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsUnsafe)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnsafe);
              }
              if (_tmp_2 == null) {
                _tmpIsUnsafe = null;
              } else {
                _tmpIsUnsafe = _tmp_2 != 0;
              }
              final Boolean _tmpDriveTypeUpdated;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdated)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfDriveTypeUpdated);
              }
              if (_tmp_3 == null) {
                _tmpDriveTypeUpdated = null;
              } else {
                _tmpDriveTypeUpdated = _tmp_3 != 0;
              }
              final String _tmpDriveTypeUpdateDescription;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdateDescription)) {
                _tmpDriveTypeUpdateDescription = null;
              } else {
                _tmpDriveTypeUpdateDescription = _cursor.getString(_cursorIndexOfDriveTypeUpdateDescription);
              }
              final String _tmpDriveTypeUpdateTitle;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdateTitle)) {
                _tmpDriveTypeUpdateTitle = null;
              } else {
                _tmpDriveTypeUpdateTitle = _cursor.getString(_cursorIndexOfDriveTypeUpdateTitle);
              }
              final String _tmpDriveTypeEditableUntil;
              if (_cursor.isNull(_cursorIndexOfDriveTypeEditableUntil)) {
                _tmpDriveTypeEditableUntil = null;
              } else {
                _tmpDriveTypeEditableUntil = _cursor.getString(_cursorIndexOfDriveTypeEditableUntil);
              }
              final Integer _tmpDriveTypeUpdatedBy;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdatedBy)) {
                _tmpDriveTypeUpdatedBy = null;
              } else {
                _tmpDriveTypeUpdatedBy = _cursor.getInt(_cursorIndexOfDriveTypeUpdatedBy);
              }
              final String _tmpRoutePath;
              if (_cursor.isNull(_cursorIndexOfRoutePath)) {
                _tmpRoutePath = null;
              } else {
                _tmpRoutePath = _cursor.getString(_cursorIndexOfRoutePath);
              }
              final List<CoordinateEntity> _tmpRoutePath_1 = DrivingInsightsTypeConverters.INSTANCE.coordinatesFromString$safety_di_release(_tmpRoutePath);
              final String _tmpEvents;
              if (_cursor.isNull(_cursorIndexOfEvents)) {
                _tmpEvents = null;
              } else {
                _tmpEvents = _cursor.getString(_cursorIndexOfEvents);
              }
              final List<EventEntity> _tmpEvents_1 = DrivingInsightsTypeConverters.INSTANCE.eventsFromString$safety_di_release(_tmpEvents);
              final boolean _tmpIsNew;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsNew);
              _tmpIsNew = _tmp_4 != 0;
              // Builds a single entity instead of a list, from the same twenty column reads as the
              // list readers.
              _result = new TripEntity(_tmpId,_tmpUserId,_tmpTimePeriodMessage,_tmpStartTime,_tmpEndTime,_tmpDistance,_tmpDriveType,_tmpDriveTypeEditable,_tmpScore,_tmpLastUpdateTime,_tmpToBeReviewed,_tmpIsUnsafe,_tmpDriveTypeUpdated,_tmpDriveTypeUpdateDescription,_tmpDriveTypeUpdateTitle,_tmpDriveTypeEditableUntil,_tmpDriveTypeUpdatedBy,_tmpRoutePath_1,_tmpEvents_1,_tmpIsNew);
            } else {
              // No matching row: the Flow emits null, so collectors must handle an absent trip.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts rows whose userId is in the list. COUNT(*) returns exactly one row, so the answer is
  // true when the count is above zero and false at zero. For example, a count of 3 gives true and
  // 0 gives false.
  @Override
  public Flow<Boolean> tripExists(final List<Integer> userId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM trips WHERE userId IN (");
    final int _inputSize = userId.size();
    // The placeholder count follows the list size, so the SQL text is built fresh on each call.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : userId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The false flag runs this single aggregate read without a transaction. Any change to trips
    // still re-runs it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"trips"}, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The count is read by column position 0, since the query selects only that one value.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // Converts the count into a Boolean: null only if the column itself were NULL,
            // otherwise true for any non-zero count.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          // The cursor is closed in finally so that it is released even when reading the count
          // throws.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns up to limit trips of one user where both toBeReviewed and isUnsafe are 1, newest
  // startTime first. Rows with NULL in either flag are excluded. A limit of 0 yields an empty
  // list, and in SQLite a negative LIMIT means no upper bound.
  @Override
  public Flow<List<TripEntity>> getUnsafeTripsPendingReviewForUser(final int userId,
      final int limit) {
    final String _sql = "SELECT * FROM trips WHERE userId = ? AND toBeReviewed = 1 AND isUnsafe = 1 ORDER BY startTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The limit is bound as a number in the second placeholder, so it can change per call without
    // building new SQL.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"trips"}, new Callable<List<TripEntity>>() {
      @Override
      @NonNull
      public List<TripEntity> call() throws Exception {
        // Same transaction pattern as the other list Flows, re-run whenever trips changes.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfTimePeriodMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "timePeriodMessage");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
            final int _cursorIndexOfDriveTypeEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeEditable");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfToBeReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeReviewed");
            final int _cursorIndexOfIsUnsafe = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnsafe");
            final int _cursorIndexOfDriveTypeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdated");
            final int _cursorIndexOfDriveTypeUpdateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdateDescription");
            final int _cursorIndexOfDriveTypeUpdateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdateTitle");
            final int _cursorIndexOfDriveTypeEditableUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeEditableUntil");
            final int _cursorIndexOfDriveTypeUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdatedBy");
            final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "routePath");
            final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            // At most limit rows reach this list, because SQLite applies LIMIT before the cursor
            // is read.
            final List<TripEntity> _result = new ArrayList<TripEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpTimePeriodMessage;
              if (_cursor.isNull(_cursorIndexOfTimePeriodMessage)) {
                _tmpTimePeriodMessage = null;
              } else {
                _tmpTimePeriodMessage = _cursor.getString(_cursorIndexOfTimePeriodMessage);
              }
              final String _tmpStartTime;
              if (_cursor.isNull(_cursorIndexOfStartTime)) {
                _tmpStartTime = null;
              } else {
                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
              }
              final String _tmpEndTime;
              if (_cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpEndTime = null;
              } else {
                _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
              }
              final float _tmpDistance;
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
              final String _tmpDriveType;
              if (_cursor.isNull(_cursorIndexOfDriveType)) {
                _tmpDriveType = null;
              } else {
                _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
              }
              final boolean _tmpDriveTypeEditable;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDriveTypeEditable);
              _tmpDriveTypeEditable = _tmp != 0;
              final int _tmpScore;
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
              final String _tmpLastUpdateTime;
              if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                _tmpLastUpdateTime = null;
              } else {
                _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
              }
              final Boolean _tmpToBeReviewed;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfToBeReviewed)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfToBeReviewed);
              }
              if (_tmp_1 == null) {
                _tmpToBeReviewed = null;
              } else {
                _tmpToBeReviewed = _tmp_1 != 0;
              }
              final Boolean _tmpIsUnsafe;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsUnsafe)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnsafe);
              }
              if (_tmp_2 == null) {
                _tmpIsUnsafe = null;
              } else {
                _tmpIsUnsafe = _tmp_2 != 0;
              }
              final Boolean _tmpDriveTypeUpdated;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdated)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfDriveTypeUpdated);
              }
              if (_tmp_3 == null) {
                _tmpDriveTypeUpdated = null;
              } else {
                _tmpDriveTypeUpdated = _tmp_3 != 0;
              }
              final String _tmpDriveTypeUpdateDescription;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdateDescription)) {
                _tmpDriveTypeUpdateDescription = null;
              } else {
                _tmpDriveTypeUpdateDescription = _cursor.getString(_cursorIndexOfDriveTypeUpdateDescription);
              }
              final String _tmpDriveTypeUpdateTitle;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdateTitle)) {
                _tmpDriveTypeUpdateTitle = null;
              } else {
                _tmpDriveTypeUpdateTitle = _cursor.getString(_cursorIndexOfDriveTypeUpdateTitle);
              }
              final String _tmpDriveTypeEditableUntil;
              if (_cursor.isNull(_cursorIndexOfDriveTypeEditableUntil)) {
                _tmpDriveTypeEditableUntil = null;
              } else {
                _tmpDriveTypeEditableUntil = _cursor.getString(_cursorIndexOfDriveTypeEditableUntil);
              }
              final Integer _tmpDriveTypeUpdatedBy;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdatedBy)) {
                _tmpDriveTypeUpdatedBy = null;
              } else {
                _tmpDriveTypeUpdatedBy = _cursor.getInt(_cursorIndexOfDriveTypeUpdatedBy);
              }
              final String _tmpRoutePath;
              if (_cursor.isNull(_cursorIndexOfRoutePath)) {
                _tmpRoutePath = null;
              } else {
                _tmpRoutePath = _cursor.getString(_cursorIndexOfRoutePath);
              }
              final List<CoordinateEntity> _tmpRoutePath_1 = DrivingInsightsTypeConverters.INSTANCE.coordinatesFromString$safety_di_release(_tmpRoutePath);
              final String _tmpEvents;
              if (_cursor.isNull(_cursorIndexOfEvents)) {
                _tmpEvents = null;
              } else {
                _tmpEvents = _cursor.getString(_cursorIndexOfEvents);
              }
              final List<EventEntity> _tmpEvents_1 = DrivingInsightsTypeConverters.INSTANCE.eventsFromString$safety_di_release(_tmpEvents);
              final boolean _tmpIsNew;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsNew);
              _tmpIsNew = _tmp_4 != 0;
              _result.add(new TripEntity(_tmpId,_tmpUserId,_tmpTimePeriodMessage,_tmpStartTime,_tmpEndTime,_tmpDistance,_tmpDriveType,_tmpDriveTypeEditable,_tmpScore,_tmpLastUpdateTime,_tmpToBeReviewed,_tmpIsUnsafe,_tmpDriveTypeUpdated,_tmpDriveTypeUpdateDescription,_tmpDriveTypeUpdateTitle,_tmpDriveTypeEditableUntil,_tmpDriveTypeUpdatedBy,_tmpRoutePath_1,_tmpEvents_1,_tmpIsNew));
            }
            // Commits the read transaction before the list is emitted to the collector.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns up to limit trips of one user flagged toBeReviewed = 1 with isUnsafe = 0, most recent
  // lastUpdateTime first. lastUpdateTime is sorted as stored text, and rows where isUnsafe is NULL
  // are excluded.
  @Override
  public Flow<List<TripEntity>> getChangedTripsPendingReviewForUser(final int userId,
      final int limit) {
    final String _sql = "SELECT * FROM trips WHERE userId = ? AND toBeReviewed = 1 AND isUnsafe = 0 ORDER BY lastUpdateTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // Same binding as the unsafe list: userId first, then the numeric limit.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"trips"}, new Callable<List<TripEntity>>() {
      @Override
      @NonNull
      public List<TripEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfTimePeriodMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "timePeriodMessage");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
            final int _cursorIndexOfDriveTypeEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeEditable");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfToBeReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeReviewed");
            final int _cursorIndexOfIsUnsafe = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnsafe");
            final int _cursorIndexOfDriveTypeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdated");
            final int _cursorIndexOfDriveTypeUpdateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdateDescription");
            final int _cursorIndexOfDriveTypeUpdateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdateTitle");
            final int _cursorIndexOfDriveTypeEditableUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeEditableUntil");
            final int _cursorIndexOfDriveTypeUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeUpdatedBy");
            final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "routePath");
            final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            // Sized by the cursor count, which is already capped by the bound limit.
            final List<TripEntity> _result = new ArrayList<TripEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpTimePeriodMessage;
              if (_cursor.isNull(_cursorIndexOfTimePeriodMessage)) {
                _tmpTimePeriodMessage = null;
              } else {
                _tmpTimePeriodMessage = _cursor.getString(_cursorIndexOfTimePeriodMessage);
              }
              final String _tmpStartTime;
              if (_cursor.isNull(_cursorIndexOfStartTime)) {
                _tmpStartTime = null;
              } else {
                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
              }
              final String _tmpEndTime;
              if (_cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpEndTime = null;
              } else {
                _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
              }
              final float _tmpDistance;
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
              final String _tmpDriveType;
              if (_cursor.isNull(_cursorIndexOfDriveType)) {
                _tmpDriveType = null;
              } else {
                _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
              }
              final boolean _tmpDriveTypeEditable;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDriveTypeEditable);
              _tmpDriveTypeEditable = _tmp != 0;
              final int _tmpScore;
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
              final String _tmpLastUpdateTime;
              if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                _tmpLastUpdateTime = null;
              } else {
                _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
              }
              final Boolean _tmpToBeReviewed;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfToBeReviewed)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfToBeReviewed);
              }
              if (_tmp_1 == null) {
                _tmpToBeReviewed = null;
              } else {
                _tmpToBeReviewed = _tmp_1 != 0;
              }
              final Boolean _tmpIsUnsafe;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsUnsafe)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnsafe);
              }
              if (_tmp_2 == null) {
                _tmpIsUnsafe = null;
              } else {
                _tmpIsUnsafe = _tmp_2 != 0;
              }
              final Boolean _tmpDriveTypeUpdated;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdated)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfDriveTypeUpdated);
              }
              if (_tmp_3 == null) {
                _tmpDriveTypeUpdated = null;
              } else {
                _tmpDriveTypeUpdated = _tmp_3 != 0;
              }
              final String _tmpDriveTypeUpdateDescription;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdateDescription)) {
                _tmpDriveTypeUpdateDescription = null;
              } else {
                _tmpDriveTypeUpdateDescription = _cursor.getString(_cursorIndexOfDriveTypeUpdateDescription);
              }
              final String _tmpDriveTypeUpdateTitle;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdateTitle)) {
                _tmpDriveTypeUpdateTitle = null;
              } else {
                _tmpDriveTypeUpdateTitle = _cursor.getString(_cursorIndexOfDriveTypeUpdateTitle);
              }
              final String _tmpDriveTypeEditableUntil;
              if (_cursor.isNull(_cursorIndexOfDriveTypeEditableUntil)) {
                _tmpDriveTypeEditableUntil = null;
              } else {
                _tmpDriveTypeEditableUntil = _cursor.getString(_cursorIndexOfDriveTypeEditableUntil);
              }
              final Integer _tmpDriveTypeUpdatedBy;
              if (_cursor.isNull(_cursorIndexOfDriveTypeUpdatedBy)) {
                _tmpDriveTypeUpdatedBy = null;
              } else {
                _tmpDriveTypeUpdatedBy = _cursor.getInt(_cursorIndexOfDriveTypeUpdatedBy);
              }
              final String _tmpRoutePath;
              if (_cursor.isNull(_cursorIndexOfRoutePath)) {
                _tmpRoutePath = null;
              } else {
                _tmpRoutePath = _cursor.getString(_cursorIndexOfRoutePath);
              }
              final List<CoordinateEntity> _tmpRoutePath_1 = DrivingInsightsTypeConverters.INSTANCE.coordinatesFromString$safety_di_release(_tmpRoutePath);
              final String _tmpEvents;
              if (_cursor.isNull(_cursorIndexOfEvents)) {
                _tmpEvents = null;
              } else {
                _tmpEvents = _cursor.getString(_cursorIndexOfEvents);
              }
              final List<EventEntity> _tmpEvents_1 = DrivingInsightsTypeConverters.INSTANCE.eventsFromString$safety_di_release(_tmpEvents);
              final boolean _tmpIsNew;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsNew);
              _tmpIsNew = _tmp_4 != 0;
              // Each row becomes a full entity, the same as in every other reader, so callers
              // receive route and events along with the review flags.
              _result.add(new TripEntity(_tmpId,_tmpUserId,_tmpTimePeriodMessage,_tmpStartTime,_tmpEndTime,_tmpDistance,_tmpDriveType,_tmpDriveTypeEditable,_tmpScore,_tmpLastUpdateTime,_tmpToBeReviewed,_tmpIsUnsafe,_tmpDriveTypeUpdated,_tmpDriveTypeUpdateDescription,_tmpDriveTypeUpdateTitle,_tmpDriveTypeEditableUntil,_tmpDriveTypeUpdatedBy,_tmpRoutePath_1,_tmpEvents_1,_tmpIsNew));
            }
            // The read transaction is marked successful so endTransaction commits cleanly once the
            // cursor is closed.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because DrivingInsightsTypeConverters is reached through its static INSTANCE, not
  // through a converter object supplied by the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

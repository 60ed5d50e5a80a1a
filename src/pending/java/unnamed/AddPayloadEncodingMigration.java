package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Adds the payload_encoding column to the events table.
 */
public final class AddPayloadEncodingMigration implements DatabaseHelper.Migration {
  @Override public final void migrate(SQLiteDatabase db) {
    db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
  }
}

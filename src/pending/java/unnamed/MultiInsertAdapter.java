/*
 * Supplies the SQL and the argument binding for a two-column INSERT OR REPLACE into either the
 * Preference or the SystemIdInfo table, fixed per instance by statementType.
 */
package unnamed;

public final class MultiInsertAdapter extends ObjectEncoder2 {

    // Selects the table: 0 for Preference, anything else for SystemIdInfo.
    public final int statementType;

    public MultiInsertAdapter(AppDatabase database, int i) {
        super(database);
        this.statementType = i;
    }

    /**
     * The entity must match statementType, a PreferenceEntry for 0 and a NameAndCode otherwise, or
     * the cast throws ClassCastException. Placeholders 1 and 2 follow the column order given in
     * createSql.
     */
    @Override
    public final void encodeValue(StatementBinder statement, Object entity) {
        switch (this.statementType) {
            case 0:
                PreferenceEntry preference = (PreferenceEntry) entity;
                String key = preference.key;
                // A null key or value is bound as SQL NULL rather than skipped.
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }
                Long l = preference.longValue;
                if (l == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, l);
                }
                break;
            default:
                NameAndCode nameAndCode = (NameAndCode) entity;
                String str = nameAndCode.name;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                // code is bound directly, with no null branch.
                statement.bindLong(2, nameAndCode.code);
                break;
        }
    }

    @Override
    public final String createSql() {
        switch (this.statementType) {
            case 0:
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
        }
    }
}

/*
 * Persists analytics events to SQLite and routes taps on home-menu template items, depending on
 * which interface method is called. The three untyped fields are set once in the constructor and
 * mean different things to each entry point. In apply they are an event store, an event and a
 * transport context: the method checks the size cap, finds or creates the context row, writes the
 * event row with its payload inline or in chunks, then writes metadata rows. In onItemClick they
 * are a category, its adapter and an item adapter: the method resolves the tapped template and
 * either starts a MainActivity flow or opens the avatar store screen.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

public final class EventWriter implements DatabaseFunction, EventStore.TransactionCallback {
    /**
     * Holds the EventStore in apply and the HomeRefineCategory whose items list is indexed by the
     * tapped position in onItemClick.
     */
    public final Object store;
    /**
     * Holds the Event to persist in apply and the CategoryAdapter whose h0() supplies the host
     * activity in onItemClick.
     */
    public final Object event;
    /**
     * Holds the TransportContext in apply and the CategoryAdapter.ItemAdapter whose context is
     * used for analytics logging in onItemClick.
     */
    public final Object context;

    /**
     * Nothing is checked or cast here, so an object of the wrong type only fails with
     * ClassCastException when the method that casts it runs.
     */
    public EventWriter(Object store, Object event, Object context) {
        this.store = store;
        this.event = event;
        this.context = context;
    }

    /**
     * Receives the target SQLiteDatabase as obj and returns the new events row id as a boxed Long,
     * or -1L when the store is already full and nothing is written.
     */
    @Override
    public Object apply(Object obj) {
        EventStore store = (EventStore) this.store;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) obj;
        // The size check runs against store.getDatabase(), not the obj handle, and
        // simpleQueryForLong is reused further down to hold the context id.
        long simpleQueryForLong = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // On-disk size in bytes is page count times page size; for example, 250 pages of 4096
        // bytes gives 1,024,000 bytes. Reaching the cap exactly already counts as full.
        long simpleQueryForLong2 = simpleQueryForLong * store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
        StoreConfig storeConfig = store.config;
        long maxStorageSize = storeConfig.getMaxStorageSize();
        Event event = (Event) this.event;
        // The database already takes up the allowed size, so the event is dropped
        if (simpleQueryForLong2 >= maxStorageSize) {
            // One dropped event is counted under CACHE_FULL and the event's transport name before
            // returning. No context, event, payload or metadata rows are inserted in this case.
            store.recordDroppedEvent(1L, DroppedEvent.DropCode.CACHE_FULL, event.getTransportName());
            return -1L;
        }
        TransportContext transportContext = (TransportContext) this.context;
        // When a row already exists for this context, its id is reused; otherwise a new
        // transport_contexts row is inserted below. Either way the id ends up in
        // simpleQueryForLong.
        Long transportContextId = EventStore.getTransportContextId(sqLiteDatabase, transportContext);
        if (transportContextId != null) {
            simpleQueryForLong = transportContextId;
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("backend_name", transportContext.backendName);
            // Priority is stored as the integer from PriorityMapper, and next_request_ms starts at
            // 0 for a newly created context.
            contentValues.put("priority", Integer.valueOf(PriorityMapper.map(transportContext.priority)));
            contentValues.put("next_request_ms", Integer.valueOf(0));
            byte[] bArr = transportContext.extras;
            // Extras are Base64-encoded with flag 0 (Base64.DEFAULT) only when present; otherwise
            // the extras column is left out of the insert.
            if (bArr != null) {
                contentValues.put("extras", Base64.encodeToString(bArr, 0));
            }
            // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails; whichever
            // value comes back is written as context_id below.
            simpleQueryForLong = sqLiteDatabase.insert("transport_contexts", null, contentValues);
        }
        int maxPayloadSize = storeConfig.getMaxPayloadSize();
        byte[] bArr2 = event.getPayload().bytes;
        // A payload is stored inline only when its length is at most the max payload size, so a
        // payload exactly at the limit still counts as inline.
        boolean z = bArr2.length <= maxPayloadSize;
        ContentValues contentValues2 = new ContentValues();
        contentValues2.put("context_id", Long.valueOf(simpleQueryForLong));
        contentValues2.put("transport_name", event.getTransportName());
        contentValues2.put("timestamp_ms", Long.valueOf(event.getTimestampMillis()));
        contentValues2.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
        contentValues2.put("payload_encoding", event.getPayload().encoding.name);
        contentValues2.put("code", event.getCode());
        contentValues2.put("num_attempts", Integer.valueOf(0));
        contentValues2.put("inline", Boolean.valueOf(z));
        // For oversized payloads the payload column gets an empty array and inline is false, so
        // the bytes must be reassembled from event_payloads.
        contentValues2.put("payload", z ? bArr2 : new byte[0]);
        contentValues2.put("product_id", event.getProductId());
        contentValues2.put("pseudonymous_id", event.getPseudonymousId());
        contentValues2.put("experiment_ids_clear_blob", event.getExperimentIdsClear());
        contentValues2.put("experiment_ids_encrypted_blob", event.getExperimentIdsEncrypted());
        // This row id is the event_id key for every chunk and metadata row written next, so the
        // event row has to be inserted first.
        long insert = sqLiteDatabase.insert("events", null, contentValues2);
        // Payloads over the inline limit are stored in numbered chunks
        if (!z) {
            // The length is divided as a double so the chunk count rounds up. Example: 2500 bytes
            // with a 1000-byte limit gives ceil(2.5) = 3 chunks, covering bytes [0,1000),
            // [1000,2000) and [2000,2500).
            int ceil = (int) Math.ceil((double) bArr2.length / maxPayloadSize);
            for (int i = 1; i <= ceil; i++) {
                // Math.min clamps the end of the last chunk to the payload length, so only the
                // final chunk can be shorter than maxPayloadSize.
                byte[] copyOfRange = Arrays.copyOfRange(bArr2, (i - 1) * maxPayloadSize, Math.min(i * maxPayloadSize, bArr2.length));
                ContentValues contentValues3 = new ContentValues();
                contentValues3.put("event_id", Long.valueOf(insert));
                // sequence_num runs from 1 to the chunk count in payload order.
                contentValues3.put("sequence_num", Integer.valueOf(i));
                contentValues3.put("bytes", copyOfRange);
                sqLiteDatabase.insert("event_payloads", null, contentValues3);
            }
        }
        // Each metadata entry becomes one event_metadata row; keys and values are cast to String.
        // An empty map writes no rows.
        for (Map.Entry entry : Collections.unmodifiableMap(event.getMetadata()).entrySet()) {
            ContentValues contentValues4 = new ContentValues();
            contentValues4.put("event_id", Long.valueOf(insert));
            contentValues4.put("name", (String) entry.getKey());
            contentValues4.put("value", (String) entry.getValue());
            sqLiteDatabase.insert("event_metadata", null, contentValues4);
        }
        return Long.valueOf(insert);
    }

    /**
     * Handles a tap on the template at position; nothing happens when no item is found, when the
     * host is not a MainActivity, or when the item's route is null.
     */
    @Override
    public void onItemClick(BaseItemAdapter adapter, View view, int position) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        HomeRefineTemplate item = (HomeRefineTemplate) CollectionUtils2.getOrNull(position, ((HomeRefineCategory) this.store).items);
        if (item != null) {
            CategoryAdapter mainAdapter = (CategoryAdapter) this.event;
            // The host activity comes from the adapter's h0(); any other activity type, or null,
            // ends the handler without effect.
            FragmentActivity activity = mainAdapter.h0();
            MainActivity mainActivity = null;

            if (activity instanceof MainActivity) {
                MainActivity activity2 = (MainActivity) activity;
                mainActivity = activity2;
            }
            if (mainActivity != null) {
                MainActivity activity3 = mainActivity;
                // The enabled flag is read once per tap. It decides whether the conditional event
                // is logged and whether a label string or null is passed to each screen start.
                boolean enabled = activity3.enabled;

                BaseItemAdapter baseItemAdapter = (CategoryAdapter.ItemAdapter) this.context;
                if (enabled) {
                    FirebaseEventLogger.logConditionalEvent(baseItemAdapter.getContext(), StringDecoder.decode("", ""), false);
                }
                String string = item.route;
                String string2 = item.argument;
                // Each route is matched by hashCode and then confirmed with equals, because
                // different strings can share a hash; an unmatched route does nothing.
                if (string != null) {
                    // Modes already passed are refreshed in the background, otherwise the new flow is reported
                    switch (string.hashCode()) {
                        case -2087549944:
                            if (string.equals(StringDecoder.decode("", ""))) {
                                // The stored setting is compared with this mode's ordinal. A
                                // greater value launches the mode's background task; an equal or
                                // smaller value sends a new-flow event instead. The same pattern
                                // repeats for each editor mode below.
                                int savedOrder = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                                EditorMode first = EditorMode.FIRST;
                                if (savedOrder > first.ordinal()) {
                                    CoroutineLauncher.launch(LifecycleScopes.getScope(activity3), ViewFinder.getDispatcher(), new FirstModeTask(2, null), 2);
                                } else {
                                    FirebaseEventLogger.sendFlowNewEvent(activity3, first);
                                }
                                FirebaseEventLogger.logActionWithLabel(baseItemAdapter.getContext(), AnalyticsEvent.MENU_CLICK, StringDecoder.decode("", ""));
                                // Only this mode's code, the optional label and the trailing
                                // constant are passed here; the item argument slot stays null.
                                MainActivity.start$default(activity3, StringDecoder.decode("", ""), 14, 0, 0, null, null, 0, activity3.enabled ? StringDecoder.decode("", "") : null, null, 764);
                            }
                            break;
                        case -1984142262:
                            if (string.equals(StringDecoder.decode("", ""))) {
                                int savedOrder = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                                EditorMode second = EditorMode.SECOND;
                                if (savedOrder > second.ordinal()) {
                                    CoroutineLauncher.launch(LifecycleScopes.getScope(activity3), ViewFinder.getDispatcher(), new SecondModeTask(2, null), 2);
                                } else {
                                    FirebaseEventLogger.sendFlowNewEvent(activity3, second);
                                }
                                // Intrinsics.areEqual handles a null argument. If neither value
                                // matches, no menu-click action is logged, but the screen still
                                // starts.
                                if (Intrinsics.areEqual(string2, StringDecoder.decode("", ""))) {
                                    FirebaseEventLogger.logActionWithLabel(baseItemAdapter.getContext(), AnalyticsEvent.MENU_CLICK, StringDecoder.decode("", ""));
                                } else if (Intrinsics.areEqual(string2, StringDecoder.decode("", ""))) {
                                    FirebaseEventLogger.logActionWithLabel(baseItemAdapter.getContext(), AnalyticsEvent.MENU_CLICK, StringDecoder.decode("", ""));
                                }
                                String str = activity3.enabled ? StringDecoder.decode("", "") : null;
                                // Unlike the first route, this one forwards item.argument to the
                                // started screen.
                                MainActivity.start$default(activity3, StringDecoder.decode("", ""), 15, 0, 0, null, null, 0, str, item.argument, 252);
                            }
                            break;
                        case -382104786:
                            if (string.equals(StringDecoder.decode("", ""))) {
                                int savedOrder = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                                EditorMode third = EditorMode.THIRD;
                                if (savedOrder > third.ordinal()) {
                                    CoroutineLauncher.launch(LifecycleScopes.getScope(activity3), ViewFinder.getDispatcher(), new ThirdModeTask(2, null), 2);
                                } else {
                                    FirebaseEventLogger.sendFlowNewEvent(activity3, third);
                                }
                                FirebaseEventLogger.logActionWithLabel(baseItemAdapter.getContext(), AnalyticsEvent.MENU_CLICK, StringDecoder.decode("", ""));
                                MainActivity.start$default(activity3, StringDecoder.decode("", ""), 19, 0, 0, null, null, 0, activity3.enabled ? StringDecoder.decode("", "") : null, null, 764);
                            }
                            break;
                        case -329277892:
                            if (string.equals(StringDecoder.decode("", ""))) {
                                int savedOrder = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                                EditorMode fourth = EditorMode.FOURTH;
                                if (savedOrder > fourth.ordinal()) {
                                    CoroutineLauncher.launch(LifecycleScopes.getScope(activity3), ViewFinder.getDispatcher(), new FourthModeTask(2, null), 2);
                                } else {
                                    FirebaseEventLogger.sendFlowNewEvent(activity3, fourth);
                                }
                                FirebaseEventLogger.logActionWithLabel(baseItemAdapter.getContext(), AnalyticsEvent.MENU_CLICK, StringDecoder.decode("", ""));
                                // Both static AppState fields are set before the screen starts and
                                // stay set after this handler returns.
                                AppState.featureMask = 8;
                                FirebaseEventLogger.logVariantEvent(baseItemAdapter.getContext(), StringDecoder.decode("", ""));
                                AppState.mask = 8;
                                String label = activity3.enabled ? StringDecoder.decode("", "") : null;
                                MainActivity.start$default(activity3, StringDecoder.decode("", ""), 2, 0, 0, null, null, 0, label, null, 764);
                            }
                            break;
                        case -238588557:
                            if (string.equals(StringDecoder.decode("", ""))) {
                                int savedOrder = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                                EditorMode fifth = EditorMode.FIFTH;
                                if (savedOrder > fifth.ordinal()) {
                                    CoroutineLauncher.launch(LifecycleScopes.getScope(activity3), ViewFinder.getDispatcher(), new FifthModeTask(2, null), 2);
                                } else {
                                    FirebaseEventLogger.sendFlowNewEvent(activity3, fifth);
                                }
                                FirebaseEventLogger.logActionWithLabel(baseItemAdapter.getContext(), AnalyticsEvent.MENU_CLICK, StringDecoder.decode("", ""));
                                MainActivity.start$default(activity3, StringDecoder.decode("", ""), 18, 0, 0, null, null, 0, activity3.enabled ? StringDecoder.decode("", "") : null, null, 764);
                            }
                            break;
                        case -51889117:
                            if (string.equals(StringDecoder.decode("", ""))) {
                                AppPreferences preferences = AppPreferences.INSTANCE;
                                int savedOrder = preferences.getSettingIntOrMinusOne();
                                EditorMode sixth = EditorMode.SIXTH;
                                if (savedOrder > sixth.ordinal()) {
                                    CoroutineLauncher.launch(LifecycleScopes.getScope(activity3), ViewFinder.getDispatcher(), new SixthModeTask(2, null), 2);
                                } else {
                                    FirebaseEventLogger.sendFlowNewEvent(activity3, sixth);
                                }
                                FirebaseEventLogger.logActionWithLabel(baseItemAdapter.getContext(), AnalyticsEvent.MENU_CLICK, StringDecoder.decode("", ""));
                                // The flag defaults to TRUE when absent. Only when it is false and
                                // the purchase check also fails is the fragment shown instead, and
                                // the inner break skips the start call.
                                if (!(Boolean) preferences.getValue(AppPreferences.ConfigFlows.getConfigJ(), Boolean.TRUE)) {
                                    if (!ConfigUtils.checkPurchaseState()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        FragmentNavigator.showFragmentWithFlags(FragmentNavigator.instance, activity3, bundle, false, false, 60);
                                        break;
                                    }
                                }
                                MainActivity.start$default(activity3, StringDecoder.decode("", ""), 13, 0, 0, null, null, 0, activity3.enabled ? StringDecoder.decode("", "") : null, null, 764);
                            }
                            break;
                        case 461777693:
                            if (string.equals(StringDecoder.decode("", ""))) {
                                // This route does not consult the saved setting; it sets the
                                // global source and mask before opening the avatar store.
                                AppState.source = StringDecoder.decode("", "");
                                AppState.mask = 256;
                                FirebaseEventLogger.logActionWithLabel(baseItemAdapter.getContext(), AnalyticsEvent.MENU_CLICK, StringDecoder.decode("", ""));
                                Intent intent = new Intent();
                                intent.putExtra(StringDecoder.decode("", ""), true);
                                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                intent.putExtra(StringDecoder.decode("", ""), 12);
                                // Forwards an int extra from the current activity's intent,
                                // defaulting to 0 when that extra is missing.
                                intent.putExtra(StringDecoder.decode("", ""), activity3.getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
                                intent.putExtra(StringDecoder.decode("", ""), 0);
                                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                intent.putExtra(StringDecoder.decode("", ""), activity3.enabled ? StringDecoder.decode("", "") : null);
                                // An explicit class is set, so the intent opens
                                // StoreAiAvatarActivity directly.
                                intent.setClass(activity3, StoreAiAvatarActivity.class);
                                activity3.startActivity(intent);
                                // The custom animations are applied right after startActivity so
                                // they take effect on this transition.
                                activity3.overridePendingTransition(R.anim.au, R.anim.q);
                            }
                            break;
                        case 1733774221:
                            if (string.equals(StringDecoder.decode("", ""))) {
                                int savedOrder = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                                EditorMode seventh = EditorMode.SEVENTH;
                                if (savedOrder > seventh.ordinal()) {
                                    CoroutineLauncher.launch(LifecycleScopes.getScope(activity3), ViewFinder.getDispatcher(), new SeventhModeTask(2, null), 2);
                                } else {
                                    FirebaseEventLogger.sendFlowNewEvent(activity3, seventh);
                                }
                                // The argument only selects which menu-click label is logged; a
                                // null or unrecognised argument logs nothing and still starts the
                                // screen.
                                if (string2 != null) {
                                    switch (string2.hashCode()) {
                                        case 94631196:
                                            if (string2.equals(StringDecoder.decode("", ""))) {
                                                FirebaseEventLogger.logActionWithLabel(baseItemAdapter.getContext(), AnalyticsEvent.MENU_CLICK, StringDecoder.decode("", ""));
                                            }
                                            break;
                                        case 110119:
                                            if (string2.equals(StringDecoder.decode("", ""))) {
                                                FirebaseEventLogger.logActionWithLabel(baseItemAdapter.getContext(), AnalyticsEvent.MENU_CLICK, StringDecoder.decode("", ""));
                                            }
                                            break;
                                        case 115168792:
                                            if (string2.equals(StringDecoder.decode("", ""))) {
                                                FirebaseEventLogger.logActionWithLabel(baseItemAdapter.getContext(), AnalyticsEvent.MENU_CLICK, StringDecoder.decode("", ""));
                                            }
                                            break;
                                    }
                                }
                                String label = activity3.enabled ? StringDecoder.decode("", "") : null;
                                // This route also passes item.level and item.argument to the
                                // started screen.
                                MainActivity.start$default(activity3, StringDecoder.decode("", ""), 17, 0, 0, null, null, item.level, label, item.argument, 124);
                            }
                            break;
                        case 1796127227:
                            if (string.equals(StringDecoder.decode("", ""))) {
                                int savedOrder = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                                EditorMode eighth = EditorMode.EIGHTH;
                                if (savedOrder > eighth.ordinal()) {
                                    CoroutineLauncher.launch(LifecycleScopes.getScope(activity3), ViewFinder.getDispatcher(), new EighthModeTask(2, null), 2);
                                } else {
                                    FirebaseEventLogger.sendFlowNewEvent(activity3, eighth);
                                }
                                FirebaseEventLogger.logActionWithLabel(baseItemAdapter.getContext(), AnalyticsEvent.MENU_CLICK, StringDecoder.decode("", ""));
                                // featureMask is set globally before this mode's screen is
                                // started.
                                AppState.featureMask = 4096;
                                String label = activity3.enabled ? StringDecoder.decode("", "") : null;
                                MainActivity.start$default(activity3, StringDecoder.decode("", ""), 9, 0, 0, null, null, 0, label, null, 764);
                            }
                            break;
                    }
                }
            }
        }
    }
}

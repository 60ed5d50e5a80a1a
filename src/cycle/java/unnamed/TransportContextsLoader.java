package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class TransportContextsLoader implements ListenerSet.IterationFinishedEvent, ListenerSet.Event, Id3Decoder.FramePredicate, SQLiteEventStore.Function {

    @Override
    public Object apply(Object input) {
        return (List) SQLiteEventStore.tryWithCursor(((SQLiteDatabase) input).rawQuery(

                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"



                , new String[0]), new TransportContextsReader());
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        AnalyticsListener listener = (AnalyticsListener) obj;


    }


    // Accepts COMM and MLLT frames; for ID3v2.2 the first three letters are enough.
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2)
                || id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2);
    }
    public static void logEvent(String str, String str2, Context context, AnalyticsEvent event) {
        Analytics2.logActionWithLabel(context, event, str + str2);

    }
    public static String describeRecyclerView(RecyclerView recyclerView, StringBuilder sbExceptionMessage) {
        sbExceptionMessage.append(recyclerView.exceptionLabel());
        return sbExceptionMessage.toString();
    }
    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();

    }


    public static void appendAll(StringBuilder sb, int part1, String part2, int part3, String part4) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
    }
}

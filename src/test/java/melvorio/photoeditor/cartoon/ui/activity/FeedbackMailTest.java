package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Feedback by mail: the text the user typed and the images picked go into the mail intent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackMailTest {

    /** The served FileProvider keeps the roots of an authority across tests; each test has its own storage folder. */
    @org.junit.Before
    public void forgetProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Settings' feedback row opens the feedback page; its text and a picked image go into the mail. */
    @Test
    public void settingsFeedbackSendsMailWithTextAndPickedImage() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        clickRow(settings, R.id.shareda_setting_list, 3); // the feedback row (id 4)
        Intent open = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(FeedbackActivity.class.getName(), open.getComponent().getClassName());

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
        ((EditText) feedback.findViewById(R.id.ng)).setText("The brush tool closes the app");
        File image = pickImage(feedback);
        feedback.findViewById(R.id.aht).performClick();

        Intent mail = mailOf(shadowOf(feedback).getNextStartedActivity());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("The brush tool closes the app"));
        assertTrue(streamsOf(mail).get(streamsOf(mail).size() - 1).getPath().endsWith(image.getName()));
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).getResultCode());
        assertTrue(feedback.isFinishing());
    }

    /** The home list's footer opens the wish page; its text and picked image go into the mail. */
    @Test
    public void wishPageSendsMailWithTextAndPickedImage() throws Exception {
        // FooterClickListener (kind 1) starts the wish page with a bare intent
        FeedBackWishActivity wish = Robolectric.buildActivity(FeedBackWishActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FeedBackWishActivity.class)).setup().get();
        ((EditText) wish.findViewById(R.id.ng)).setText("More anime styles please");
        File image = pickImage(wish);
        wish.findViewById(R.id.aht).performClick();

        Intent mail = mailOf(shadowOf(wish).getNextStartedActivity());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("More anime styles please"));
        assertEquals(1, streamsOf(mail).size());
        assertTrue(streamsOf(mail).get(0).getPath().endsWith(image.getName()));
        assertTrue(wish.isFinishing());
    }

    /** Text of fewer than six characters (blanks trimmed), no image and no type picked: send stays off. */
    @Test
    public void shortOrBlankTextKeepsSendOff() {
        FeedBackWishActivity wish = Robolectric.buildActivity(FeedBackWishActivity.class).setup().get();
        EditText text = wish.findViewById(R.id.ng);
        View send = wish.findViewById(R.id.aht);
        assertFalse(send.isEnabled());
        text.setText("   ab      ");
        assertFalse(send.isEnabled());
        text.setText("  abcdef ");
        assertTrue(send.isEnabled());

        // The feedback page: with no text, picking a feedback type is enough to send
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View feedbackSend = feedback.findViewById(R.id.aht);
        assertFalse(feedbackSend.isEnabled());
        clickRow(feedback, R.id.a89, 0);
        assertTrue(feedbackSend.isEnabled());
    }

    static void clickRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the add-photo cell and answers the picker with a photo on the shared storage. */
    private static File pickImage(Activity page) throws Exception {
        RecyclerView photos = page.findViewById(R.id.a87);
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 1000);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vs).performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File image = new File(dir, "crash_" + page.getClass().getSimpleName() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        return image;
    }

    private static Intent mailOf(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        return mail;
    }

    private static ArrayList<Uri> streamsOf(Intent mail) {
        return mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }
}

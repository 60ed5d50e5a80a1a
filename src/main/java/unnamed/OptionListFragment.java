/*
 * Fragment that shows a single-choice list of supported language entries, with back and confirm
 * buttons. onCreateView inflates the layout and collects five required views into a
 * FragmentBinding4, which onViewCreated and onResult read later. onViewCreated first runs an
 * app-signature check that ends in AppIntegrity.fail on a mismatch or any exception. It then
 * removes itself if it is being restored from saved state; otherwise it wires the buttons,
 * restores selectedIndex from preferences and fills the RecyclerView. The adapter marks the row
 * whose position equals selectedIndex as checked.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

public final class OptionListFragment extends CommonFragment {
    /**
     * Set from the stored preference when the view is created, and compared against each row's
     * layout position to decide the check mark.
     */
    public int selectedIndex;
    /**
     * Filled in onCreateView; every later reader checks it for null and reports not-initialized.
     */
    public FragmentBinding4 binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkParameter(inflater, "inflater");
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception below can name the missing resource.
        View root = inflater.inflate(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.ei, container, false);
        int id = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.d2;
        AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findViewById(
                melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.d2, root);
        // Each nested check guards one required view, and the first missing one falls through with
        // id still set to it. For example, if the list view a6y is absent, id equals a6y and the
        // message names that resource.
        if (backButton != null) {
            id = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a3k;
            AppCompatImageView confirmButton = (AppCompatImageView) ViewFinder.findViewById(
                    melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a3k, root);
            if (confirmButton != null) {
                id = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a6y;
                RecyclerView optionList = (RecyclerView) ViewFinder.findViewById(
                        melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a6y, root);
                if (optionList != null) {
                    id = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.title;
                    // The title view must exist, but it is not kept in the binding.
                    if ((TextView) ViewFinder.findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.title, root) != null) {
                        id = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.acg;
                        ConstraintLayout topLayout = (ConstraintLayout) ViewFinder.findViewById(
                                melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.acg, root);
                        if (topLayout != null) {
                            ConstraintLayout rootLayout;
                            // root is cast to ConstraintLayout, so the inflated layout's root must
                            // be one.
                            this.binding = new FragmentBinding4(rootLayout = (ConstraintLayout) root, backButton,
                                    confirmButton, optionList, topLayout);
                            Preconditions.checkExpressionValue(rootLayout, StringDecoder.decode("", ""));
                            return rootLayout;
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable name for the error message.
        String str = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = this.j0();
        StringDecoder.decode("", "");
        // compares part of the app signature with the expected value
        try {
            // substring(630, 661) takes 31 characters. A shorter signature string throws here, and
            // the catch below turns that into a failure.
            String signature = AppIntegrity.readSignature(context).substring(630, 661);
            Preconditions.checkExpressionValue(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = TextCharsets.DEFAULT;
            byte[] actual = signature.getBytes(charset);
            Preconditions.checkExpressionValue(actual, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "".getBytes(charset);
            Preconditions.checkExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
            // On even millisecond timestamps only a random-length prefix is compared byte by byte;
            // on odd ones the whole arrays must be equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                int limit = AppIntegrity.random.nextInt(0, actual.length / 2);
                int position = 0;
                int flag;
                while (true) {
                    // Getting past limit without a mismatch sets flag to 0x8000000 (134217728),
                    // while a mismatch sets 16. The XOR below is zero only for 0x8000000, so any
                    // mismatch in positions 0 through limit fails. For example, with limit 3,
                    // positions 0, 1, 2 and 3 are compared.
                    if (position > limit) {
                        flag = 134217728;
                        break;
                    }
                    if (actual[position] != expected[position]) {
                        flag = 16;
                        break;
                    }
                    position++;
                }
                if ((flag ^ 0x8000000) != 0) {
                    AppIntegrity.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                AppIntegrity.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppIntegrity.fail();
            throw null;
        }
        // A second, separate signature check runs after the first one passes.
        SignatureChecker.checkAppSignature(context);
        // A fragment restored from saved state is removed instead of rebuilt, so the list is set
        // up only on a fresh creation.
        if (savedInstanceState != null) {
            FragmentNavigator navigator = FragmentNavigator.instance;
            androidx.fragment.app.FragmentHostActivity fragmentActivity = this.h0();
            navigator.getClass();
            FragmentNavigator.removeFragmentByClass(fragmentActivity, OptionListFragment.class);
        } else {
            FragmentBinding4 dimVO = this.binding;
            if (dimVO == null) {
                Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                throw null;
            } else {
                AppCompatImageView button = dimVO.backButton;
                BackClickListener backListener = new BackClickListener(this, 1);
                button.setOnClickListener(backListener);
                // The supported languages are copied into an array so that the stored index and
                // the adapter rows use the same ordering.
                String[] personalInfoTypes = (String[]) LanguageUtils.SUPPORTED_LANGUAGES.toArray(new String[0]);
                FragmentBinding4 dimVO2 = this.binding;
                if (dimVO2 == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                } else {
                    button = dimVO2.confirmButton;
                    ColorClickListener confirmListener = new ColorClickListener(this, 3);
                    button.setOnClickListener(confirmListener);
                    AppPreferences preferences = AppPreferences.INSTANCE;
                    preferences.getClass();
                    // The stored preference value is looked up in that array, and its position
                    // becomes the initially checked row.
                    this.selectedIndex = ArrayUtils.indexOf(personalInfoTypes, preferences.getString(StringDecoder.decode("", ""), ""));
                    FragmentBinding4 dimVO3 = this.binding;
                    if (dimVO3 == null) {
                        Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                        throw null;
                    } else {
                        RecyclerView recyclerView = dimVO3.optionList;
                        Context context2 = recyclerView.getContext();
                        recyclerView.setLayoutManager(new LinearLayoutManager(context2));
                        // Adds a vertical divider between rows. If drawable lh cannot be loaded,
                        // the decoration keeps its default drawable.
                        androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(recyclerView.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
                        Resources resources = recyclerView.getResources();
                        ThreadLocal<TypedValue> typedValueCache = ResourcesHelper.typedValueCache;
                        Drawable drawable = ResourcesHelper.DrawableLoader.getDrawable(resources,
                                melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.lh, null);
                        if (drawable != null) {
                            dividerItemDecoration.setDrawable(drawable);
                        }

                        recyclerView.addItemDecoration(dividerItemDecoration);
                        // The adapter gets its own list built from the same array in the same
                        // order, so row positions line up with selectedIndex.
                        ArrayList optionList = new ArrayList<>();
                        optionList.addAll(CollectionUtils.asList(personalInfoTypes));
                        BaseItemAdapter baseQuickAdapter = new BaseItemAdapter(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.hj, optionList) {
                            @Override
                            public final void convert(BaseViewHolder helper, Object item) {
                                String text = (String) item;
                                Preconditions.checkParameter(helper, StringDecoder.decode("", ""));
                                Preconditions.checkParameter(text, StringDecoder.decode("", ""));
                                View itemView = helper.getView(android.R.id.text1);
                                CheckedTextView textView = (CheckedTextView) itemView;
                                textView.setText(text);
                                // The layout position is compared, not the text, so the check mark
                                // follows the row's place in the list.
                                int position = helper.getLayoutPosition();
                                boolean checked;
                                if (position == OptionListFragment.this.selectedIndex) {
                                    checked = true;
                                } else {
                                    checked = false;
                                }

                                textView.setChecked(checked);
                            }
                        };
                        // Item events go to a CallbackHub built around this fragment.
                        baseQuickAdapter.itemListener = new CallbackHub(this);
                        recyclerView.setAdapter(baseQuickAdapter);
                    }
                }
            }
        }
    }

    /**
     * Applies a top margin derived from the notch info to the top bar.
     */
    @Override
    public final void onResult(NotchHelper.NotchInfo info) {
        FragmentBinding4 fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            ViewOffsetUtils.applyTopMargin(fragmentBinding.topLayout, info);
        } else {
            Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
            throw null;
        }
    }

    @Override
    public final String getScreenName() {
        return StringDecoder.decode("", "");
    }
}

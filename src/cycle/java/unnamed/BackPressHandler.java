package unnamed;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity;

public final class BackPressHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public BackPressHandler(Object obj, int secondary) {
        this.kind = secondary;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                BackPressedCallback addCallback = (BackPressedCallback) arg;
                String str = AiImageResultActivity.logTag;
                G20.e(addCallback, StringCodec.decode("", ""));
                AiImageResultActivity aiImageResultActivity = (AiImageResultActivity) this.target;
                if (PlatformHelper.isFragmentAdded(aiImageResultActivity, PageFragment.class)) {
                    PageFragment pageFragment = (PageFragment) FragmentNavigator.findFragmentByClass(aiImageResultActivity, PageFragment.class);
                    if (pageFragment != null) {
                        pageFragment.openPage();
                    }
                } else if (PlatformHelper.isFragmentAdded(aiImageResultActivity, MainFragment.class)) {
                    MainFragment home = (MainFragment) FragmentNavigator.findFragmentByClass(aiImageResultActivity, MainFragment.class);
                    if (home != null) {
                        home.onBackPressed();
                    }
                } else {
                    aiImageResultActivity.finish();
                    aiImageResultActivity.overridePendingTransition(R.anim.ah, R.anim.ai);
                }
                return WL0.a;
            case 1:
                // Reads a single row into an ItemModel, or null when there is none.
                SqlStatement statement = ((SqliteDriverApi) arg).prepare(StringCodec.decode("", ""));
                String str2 = (String) this.target;
                try {
                    if (str2 == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, str2);
                    }
                    int columnIndex = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex2 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex3 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex4 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex5 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex6 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex7 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex8 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex9 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex10 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex11 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex12 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex13 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex14 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex15 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex16 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex17 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                    int columnIndex18 = Logger5.columnIndex(statement, StringCodec.decode("", ""));
                        boolean _tmp = statement.step();
                        return _tmp ? new ItemModel((int) statement.getLong(columnIndex), statement.isNull(columnIndex2) ? null : statement.getString(columnIndex2), statement.isNull(columnIndex3) ? null : statement.getString(columnIndex3), (int) statement.getLong(columnIndex4), statement.isNull(columnIndex5) ? null : statement.getString(columnIndex5), statement.isNull(columnIndex6) ? null : statement.getString(columnIndex6), statement.isNull(columnIndex7) ? null : statement.getString(columnIndex7), statement.isNull(columnIndex8) ? null : statement.getString(columnIndex8), ((int) statement.getLong(columnIndex9)) != 0, statement.getLong(columnIndex10), statement.isNull(columnIndex11) ? null : statement.getString(columnIndex11), statement.isNull(columnIndex12) ? null : statement.getString(columnIndex12), statement.isNull(columnIndex13) ? null : statement.getString(columnIndex13), statement.isNull(columnIndex14) ? null : statement.getString(columnIndex14), ((int) statement.getLong(columnIndex15)) != 0, ((int) statement.getLong(columnIndex16)) != 0, statement.getLong(columnIndex17), statement.getLong(columnIndex18)) : null;
                } finally {
                    statement.close();
                }
            default:
                Long it = (Long) arg;
                long longValue = it.longValue();
                String str3 = HomeTrendingNewFragment.TAG;
                HomeTrendingNewFragment homeTrendingNewFragment = (HomeTrendingNewFragment) this.target;
                if (longValue != -1 && longValue != 0) {
                    LayoutBinding fragmentHomeTrendingBinding = homeTrendingNewFragment.binding;
                    if (fragmentHomeTrendingBinding == null) {
                        G20.j(StringCodec.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(fragmentHomeTrendingBinding.countdownContainer, false);
                    homeTrendingNewFragment.updateBottomPadding(true);
                    homeTrendingNewFragment.updateBannerVisibility(false);
                    LayoutBinding fragmentHomeTrendingBinding2 = homeTrendingNewFragment.binding;
                    if (fragmentHomeTrendingBinding2 == null) {
                        G20.j(StringCodec.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(fragmentHomeTrendingBinding2.countdownView, true);
                    LayoutBinding fragmentHomeTrendingBinding3 = homeTrendingNewFragment.binding;
                    if (fragmentHomeTrendingBinding3 == null) {
                        G20.j(StringCodec.decode("", ""));
                        throw null;
                    }
                    fragmentHomeTrendingBinding3.countdownView.setCountDownTimeText(longValue);
                    homeTrendingNewFragment.isVisibleToUser = true;
                    homeTrendingNewFragment.setOfferBannerVisible(true);
                    LayoutBinding fragmentHomeTrendingBinding4 = homeTrendingNewFragment.binding;
                    if (fragmentHomeTrendingBinding4 != null) {
                        fragmentHomeTrendingBinding4.countdownLabel.setCountDownTimeText(longValue);
                        return WL0.a;
                    }
                    G20.j(StringCodec.decode("", ""));
                    throw null;
                }
                homeTrendingNewFragment.updateBannerVisibility(true);
                homeTrendingNewFragment.isVisibleToUser = false;
                LayoutBinding fragmentHomeTrendingBinding5 = homeTrendingNewFragment.binding;
                if (fragmentHomeTrendingBinding5 == null) {
                    G20.j(StringCodec.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(fragmentHomeTrendingBinding5.countdownView, false);
                LayoutBinding fragmentHomeTrendingBinding6 = homeTrendingNewFragment.binding;
                if (fragmentHomeTrendingBinding6 == null) {
                    G20.j(StringCodec.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(fragmentHomeTrendingBinding6.countdownContainer, false);
                homeTrendingNewFragment.setOfferBannerVisible(false);
                homeTrendingNewFragment.updateBottomPadding(false);
                return WL0.a;
        }
    }
}

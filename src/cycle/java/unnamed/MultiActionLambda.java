package unnamed;

import android.app.Dialog;

import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;

public final class MultiActionLambda implements xP {
    public final int kind;
    public final Object target;

    public MultiActionLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object b(Object arg) {
        try {
            Object target = this.target;
            switch (kind) {
                case 0: {
                    ni0 callback = (ni0) arg;
                    G20.e(callback, StringDecoder.decode("", ""));
                    AiExpressionActivity activity = (AiExpressionActivity) target;
                    AiExpressionBinding binding = activity.binding;
                    if (binding == null) {
                        G20.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    if (ViewUtils.isVisible(binding.overlayView)) {
                        activity.animateOverlay(0.0F, 1.0F, false);
                    } else if (FragmentUtils.isFragmentAdded(activity, GalleryFragment.class)) {
                        GalleryFragment fragment = (GalleryFragment) FragmentLookup.find(activity, GalleryFragment.class);
                        if (fragment != null && fragment.canGoBack()) {
                            fragment.goBack();
                        } else {
                            activity.finish();
                            activity.overridePendingTransition(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.ah,
                                    melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.ai);
                        }
                    } else {
                        activity.finish();
                        activity.overridePendingTransition(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.ah,
                                melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.ai);
                    }
                    return WL0.a;
                }
                case 1: {
                    nu statement = ((fu0) arg).A0(StringDecoder.decode("", ""));
                    String key = (String) target;
                    RecordEntity record;
                    try {
                        if (key == null) {
                            statement.f(1);
                        } else {
                            statement.G(1, key);
                        }
                        int index0 = d20.t(statement, StringDecoder.decode("", ""));
                        int index1 = d20.t(statement, StringDecoder.decode("", ""));
                        int index2 = d20.t(statement, StringDecoder.decode("", ""));
                        int index3 = d20.t(statement, StringDecoder.decode("", ""));
                        int index4 = d20.t(statement, StringDecoder.decode("", ""));
                        int index5 = d20.t(statement, StringDecoder.decode("", ""));
                        int index6 = d20.t(statement, StringDecoder.decode("", ""));
                        int index7 = d20.t(statement, StringDecoder.decode("", ""));
                        int index8 = d20.t(statement, StringDecoder.decode("", ""));
                        int index9 = d20.t(statement, StringDecoder.decode("", ""));
                        int index10 = d20.t(statement, StringDecoder.decode("", ""));
                        int index11 = d20.t(statement, StringDecoder.decode("", ""));
                        int index12 = d20.t(statement, StringDecoder.decode("", ""));
                        int index13 = d20.t(statement, StringDecoder.decode("", ""));
                        int index14 = d20.t(statement, StringDecoder.decode("", ""));
                        int index15 = d20.t(statement, StringDecoder.decode("", ""));
                        int index16 = d20.t(statement, StringDecoder.decode("", ""));
                        int index17 = d20.t(statement, StringDecoder.decode("", ""));
                        if (statement.w0()) {
                            int number0 = (int) statement.E(index0);
                            String text1 = statement.N(index1) ? null : statement.Y(index1);
                            String text2 = statement.N(index2) ? null : statement.Y(index2);
                            int number3 = (int) statement.E(index3);
                            String text4 = statement.N(index4) ? null : statement.Y(index4);
                            String text5 = statement.N(index5) ? null : statement.Y(index5);
                            String text6 = statement.N(index6) ? null : statement.Y(index6);
                            String text7 = statement.N(index7) ? null : statement.Y(index7);
                            boolean flag8 = (int) statement.E(index8) != 0;
                            long value9 = statement.E(index9);
                            String text10 = statement.N(index10) ? null : statement.Y(index10);
                            String text11 = statement.N(index11) ? null : statement.Y(index11);
                            String text12 = statement.N(index12) ? null : statement.Y(index12);
                            String text13 = statement.N(index13) ? null : statement.Y(index13);
                            boolean flag14 = (int) statement.E(index14) != 0;
                            boolean flag15 = (int) statement.E(index15) != 0;
                            long value16 = statement.E(index16);
                            long value17 = statement.E(index17);
                            record = new RecordEntity(number0, text1, text2, number3, text4, text5, text6, text7, flag8,
                                    value9, text10, text11, text12, text13, flag14, flag15, value16, value17);
                        } else {
                            record = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return record;
                }
                case 2: {
                    boolean active = AppState.isActive();
                    DialogHostFragment fragment = (DialogHostFragment) target;
                    if (active) {
                        ToastUtils.show(fragment.E(2131886704));
                    } else {
                        ToastUtils.show(fragment.E(2131886658));
                    }
                    Dialog dialog = fragment.dialog;
                    G20.b(dialog);
                    dialog.dismiss();
                    return WL0.a;
                }
                case 3: {
                    FileInfo2 item = (FileInfo2) arg;
                    G20.e(item, StringDecoder.decode("", ""));
                    return item.equals((FileInfo2) target);
                }
                case 4: {
                    lE0 value = (lE0) arg;
                    G20.e(value, "");
                    ((xt0) target).g = value;
                    return WL0.a;
                }
                default: {
                    EditEvent event = (EditEvent) arg;
                    G20.e(event, StringDecoder.decode("", ""));
                    ((EditorController) target).update();
                    return WL0.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

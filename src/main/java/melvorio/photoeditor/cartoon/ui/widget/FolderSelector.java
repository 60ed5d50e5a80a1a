/*
 * Lets the user browse writable folders on device storage one level at a time, starting from a
 * stored path or the external storage root. onCreate inflates the layout, picks the starting path
 * and calls loadFolder, which rebuilds the shared folders list and the list adapter;
 * onListItemClick feeds a tapped entry's path back into loadFolder. Notch handling runs even when
 * the layout failed: the shared ActivityHooks instance applies its notch mode, then reports back
 * through onResult, which offsets resultView.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.ActivityHooks;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.ClickHandler;
import unnamed.ConfirmClickListener;
import unnamed.ErrorDialogHelper;
import unnamed.FileUtils;
import unnamed.FolderListAdapter;
import unnamed.FolderComparator;
import unnamed.FolderItem;
import unnamed.Logger2;
import unnamed.NotchHelper;
import unnamed.StringDecoder;
import unnamed.ViewOffsetUtils;

/**
 * 文件夹选择器
 */
@SuppressLint("NewApi")
public class FolderSelector extends ListActivity implements NotchHelper.NotchResultListener
{
    public boolean returnMode;

    public TextView pathText;

    /**
     * Last tapped entry, set even when it is not a directory or when loadFolder declines to open
     * it.
     */
    public File currentDir;

    /**
     * Set when setContentView throws; onCreate then skips every view lookup and listener setup.
     */
    public boolean layoutFailed = false;

    public static final int MODE_NONE = 0x00;

    /**
     * Backs the list adapter; after a successful loadFolder, index 0 holds the parent entry.
     */
    public final ArrayList<FolderItem> folders = new ArrayList<>();

    public final ActivityHooks resultDispatcher = ActivityHooks.Companion.getInstance();

    public View resultView;

    public final FolderComparator folderComparator = new FolderComparator();

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        try
        {
            setContentView(R.layout.au);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            layoutFailed = true;
            new ErrorDialogHelper(this).showDialog();
        }

        AppUtils.setNavigationBarColor(this, getResources().getColor(R.color.sw));

        if (!layoutFailed)
        {

            Intent i = getIntent();
            returnMode = i.getBooleanExtra(StringDecoder.decode("", ""), false);


            pathText = (TextView) findViewById(R.id.a0p);
            String sdPath = AppPreferences.getExternalFilesDirPath(this);
            // Falls back when the stored path does not exist: the external storage root if the
            // storage state matches, otherwise an empty path plus an error report. An exception
            // from the storage call also yields an empty path.
            if (!FileUtils.fileExists(sdPath))
            {
                if (Environment.getExternalStorageState().equals(StringDecoder.decode("", "")))
                {
                    try
                    {
                        sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    }
                    catch (Exception e)
                    {
                        sdPath = "";
                    }

                }
                else
                {
                    sdPath = "";
                    final String errMsg = StringDecoder.decode("", "");
                    AppUtils.reportError(errMsg);
                }
            }



            // loadFolder reads only its argument, so currentDir can be set afterwards.
            loadFolder(sdPath);
            currentDir = new File(sdPath);

            // Enlarges the path text only on a screen that is exactly 800 pixels wide, 1280 or
            // 1184 pixels tall, at density 1.0.
            if (getResources().getDisplayMetrics().density == 1.0
                            && (getResources().getDisplayMetrics().heightPixels == 1280 || getResources().getDisplayMetrics().heightPixels == 1184)
                            && getResources().getDisplayMetrics().widthPixels == 800)
            {
                pathText.setTextSize(30);
            }

            this.resultView = findViewById(R.id.yu);

            findViewById(R.id.p9).setOnClickListener(new ClickHandler(this, 1));
            findViewById(R.id.p_).setOnClickListener(new ConfirmClickListener(this, 1));
        }

        // The helper is applied before notch info is requested; this activity is passed as the
        // listener, so onResult receives the answer.
        final NotchHelper notchHelper1 = this.resultDispatcher.notchHelper;
        if (notchHelper1 != null)
        {
            notchHelper1.applyNotchMode(this);
        }

        this.resultDispatcher.requestNotchInfo(this, this);
    }

    /**
     * Replaces the listing with the subfolders of sdPath. An unreadable or unwritable path returns
     * early, leaving the previous list, adapter and path text untouched.
     */
    public final void loadFolder(String sdPath)
    {
        final File f = new File(sdPath);
        if (!f.canRead())
        {
            return;
        }
        if (!f.canWrite())
        {
            return;
        }
        this.folders.clear();
        this.pathText.setText(sdPath);
        File[] files = f.listFiles();
        if (files != null)
        {
            for (File file : files)
            {
                // Only writable directories are listed; files and read-only folders are dropped,
                // as are names that start with the decoded prefix below.
                if (!file.isDirectory() || !file.canWrite())
                {
                    continue;
                }
                String fileName = "" + file.getName();
                if (fileName.startsWith(StringDecoder.decode("", "")))
                {
                    continue;
                }
                final FolderItem item = new FolderItem();
                item.name = file.getName();
                item.path = file.getAbsolutePath();
                this.folders.add(item);
            }
        }
        // Sorting happens before the parent entry is inserted, so the comparator never moves it.
        Collections.sort(this.folders, folderComparator);
        // entry pointing to the parent directory, always first
        FolderItem item = new FolderItem();
        item.name = StringDecoder.decode("", "");
        item.path = f.getParent();
        this.folders.add(0, item);
        // A new adapter is built on each load instead of notifying the previous one.
        final FolderListAdapter adapter = new FolderListAdapter(this, this.folders);
        setListAdapter(adapter);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id)
    {
        super.onListItemClick(l, v, position, id);
        this.currentDir = new File((this.folders.get(position)).path);
        boolean b = this.currentDir.isDirectory();

        // Non-directories only update currentDir; the listing stays as it is.
        if (b)
        {
            this.loadFolder((this.folders.get(position)).path);
        }
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo result)
    {
        Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + result.hasNotch + StringDecoder.decode("", "") + result.getMaxNotchHeight());

        // Applies a top margin to resultView computed from the reported notch data.
        ViewOffsetUtils.applyTopMargin(resultView, result);
    }
}

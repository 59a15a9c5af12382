/*
 * A base activity that keeps a per-container stack of fragment entries, saves it in the instance
 * state under "back_stack" and restores it from there. Subclasses push fragments and look them up
 * by container id. It also forwards permission results on the EventBus and styles the action bar's
 * color and title.
 */
package com.evtedor.wordcup.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.evtedor.wordcup.core.WordcupApplication;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;
import unnamed.FontManager;
import unnamed.FragmentBackStack;
import unnamed.FragmentEntry;
import unnamed.IdNameList;
import unnamed.IndexedFragmentPair;
import unnamed.PermissionResultListener;
import unnamed.TextInputCallback;
import unnamed.ViewInjector;

public abstract class BaseContentActivity extends AppCompatActivity implements TextInputCallback, PermissionResultListener {

    /**
     * Created in onCreate and set to null in onDestroy; the save, restore, push and lookup methods
     * need it non-null.
     */
    protected FragmentBackStack backStack;
    @Inject
    public FontManager fontManager;

    public final ViewInjector getAppComponent() {
        return ((WordcupApplication) getApplicationContext()).appComponent;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Results go to EventBus subscribers as one IdNameList instead of to super.
        EventBus.getDefault().post(new IdNameList(permissions, grantResults));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before injection and before onRestoreInstanceState, which runs after onCreate
        // and restores into this instance.
        backStack = new FragmentBackStack();
        getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        backStack = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after the super call; backStack must still be set at this point.
        outState.putParcelable("back_stack", backStack.save());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        backStack.restore(savedInstanceState.getParcelable("back_stack"));
    }

    /**
     * Returns false instead of throwing when building or pushing the entry fails, so callers must
     * check the result.
     */
    protected final boolean pushFragment(int containerId, Fragment fragment) {
        try {
            FragmentEntry entry = FragmentEntry.of(getSupportFragmentManager(), fragment);
            backStack.push(containerId, entry);
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    protected final Fragment getFragment(int containerId) {
        FragmentEntry entry = backStack.get(containerId);
        if (entry != null) return entry.restore(this);
        return null;
    }

    /**
     * Gives the top container id paired with its restored fragment, or null when the stack has no
     * top.
     */
    protected final IndexedFragmentPair<Integer, Fragment> getTopEntry() {
        IndexedFragmentPair<Integer, FragmentEntry> topEntry = backStack.top();
        if (topEntry != null)
            return IndexedFragmentPair.of(topEntry.first, topEntry.second.restore(this));
        return null;
    }

    /**
     * Same shape as getFragment, but looks the entry up with find instead of get.
     */
    protected final Fragment restoreFragment(int containerId) {
        FragmentEntry entry = backStack.find(containerId);
        if (entry != null) return entry.restore(this);
        return null;
    }

    public void setActionBarColor(int color) {
        ColorDrawable colorDrawable = new ColorDrawable(color);
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
    }

    public void setTitleColor(int color) {
        Spannable title = new SpannableString(getSupportActionBar().getTitle());
        // The INCLUSIVE_INCLUSIVE color span covers the whole title and would also cover text
        // later inserted at either end; the exclusive font span would not.
        title.setSpan(new ForegroundColorSpan(color), 0, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        title.setSpan(fontManager.getPersianSpan(), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(title);
    }

    /**
     * The default does nothing; subclasses override it to handle text input.
     */
    @Override
    public void onText(String text) {

    }
}

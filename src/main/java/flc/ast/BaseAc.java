/*
 * Gives each screen one fixed start-up order: bind the layout whose id the subclass returns, then
 * build views, then load data. Clicks and list item clicks arrive here and are passed to
 * overridable hooks that do nothing by default. A single waiting dialog is created on first use
 * and reused afterwards.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * The activities' base: binds the layout that onCreate() names, then runs initView() and
 * initData(). It is the click and item-click listener that the screens hand out.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener {
    protected T mDataBinding;
    protected Context mContext;
    private ProgressDialog waitDialog;

    /**
     * @return the layout this screen binds
     */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Runs before initView() and initData(), so both can use mDataBinding; the layout id comes
        // from the no-argument onCreate() overload, not from the framework.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Hook for subclasses; the base does nothing, so a screen that registers itself as a listener
     * without overriding this ignores the click.
     */
    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Shows a waiting dialog with this text until dismissDialog().
     */
    protected void showDialog(String text) {
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(this);
            // Not cancelable, so the back key cannot close it; only dismissDialog() does.
            waitDialog.setCancelable(false);
        }
        waitDialog.setMessage(text);
        waitDialog.show();
    }

    protected void dismissDialog() {
        // Does nothing if showDialog() was never called.
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }
}

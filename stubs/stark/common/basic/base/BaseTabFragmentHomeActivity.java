/*
 * Stand-in for the tabbed home screen of the stark common library, which no registry serves. Each
 * FragmentViewBinder pairs a fragment with its tab view; a tap on the tab shows that fragment.
 */
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import app.clicklisteners.ViewClickDispatcher;

public abstract class BaseTabFragmentHomeActivity extends FragmentActivity {
    private List<FragmentViewBinder> binders;

    protected abstract int getLayoutId();

    /** @return the id of the view the fragments are placed in */
    protected abstract int getFragmentContainerId();

    /** @return the tabs, the first one shown at the start */
    protected abstract List<FragmentViewBinder> loadFragmentViewBinders();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        binders = loadFragmentViewBinders();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (FragmentViewBinder binder : binders) {
            transaction.add(getFragmentContainerId(), binder.fragment);
            binder.tabView.setOnClickListener(new ViewClickDispatcher(this, binder));
        }
        transaction.commitNow();
        selectTab(this, binders.get(0), binders.get(0).tabView);
    }

    /** Shows the binder's fragment, hides the others and marks the binder's tab as selected. */
    public static void selectTab(BaseTabFragmentHomeActivity activity, FragmentViewBinder selected, View view) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (FragmentViewBinder binder : activity.binders) {
            if (binder == selected) {
                transaction.show(binder.fragment);
            } else {
                transaction.hide(binder.fragment);
            }
            binder.tabView.setSelected(binder == selected);
        }
        transaction.commitNow();
    }

    public static class FragmentViewBinder {
        public final Fragment fragment;
        public final View tabView;

        public FragmentViewBinder(Fragment fragment, View tabView) {
            this.fragment = fragment;
            this.tabView = tabView;
        }
    }
}

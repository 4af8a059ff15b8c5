/*
 * Checks that the click dispatchers and handlers of this package, attached by hand to a holder
 * that a real RecyclerView has bound, pass each tap and long tap to the right target with that
 * item's data and position. Each test logs what its targets receive as lines in calls and compares
 * the whole list at the end, so both order and count are checked. Binder, provider and easy
 * adapters are covered, along with a permission request and the sparse array factory.
 */
package app.clicklisteners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.AppTestSupport;
import flc.ast.adapter.SearchAdapter;
import flc.ast.bean.MySearchBean;

import xiaolele.chamgsha.yiqikan.R;

/**
 * Each listener, attached to a bound item view as a caller would attach it, makes its target receive
 * the click with the right item and position.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickListenersTest {
    /**
     * The Robolectric application; every list, view and holder here is built with it, except the
     * activity the permission check needs.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /** What the targets received, one line a call. */
    private final List<String> calls = new ArrayList<>();

    /**
     * Puts the adapter on a fresh vertical list and lays it out through AppTestSupport.item, so a
     * bound holder exists at the position; the cast is unchecked, so the caller's declared holder
     * type must match what the adapter creates or the assignment throws ClassCastException.
     */
    private <T extends RecyclerView.ViewHolder> T holder(RecyclerView.Adapter<?> adapter, int position) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        AppTestSupport.item(list, position);
        @SuppressWarnings("unchecked")
        T holder = (T) list.findViewHolderForAdapterPosition(position);
        return holder;
    }

    /**
     * A binder for String items shown in plain TextViews; as an inner class it appends to calls,
     * each line giving the click kind, the data and the position, and both long-click methods
     * return true to mark the click as handled.
     */
    private class TextBinder extends BaseItemBinder<String, BaseViewHolder> {
        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(new TextView(parent.getContext()));
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, String data) {
            ((TextView) holder.itemView).setText(data);
        }

        @Override
        public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, String data, int position) {
            calls.add("click " + data + " " + position);
        }

        @Override
        public boolean onLongClick(@NonNull BaseViewHolder holder, @NonNull View view, String data, int position) {
            calls.add("long " + data + " " + position);
            return true;
        }

        @Override
        public void onChildClick(@NonNull BaseViewHolder holder, @NonNull View view, String data, int position) {
            calls.add("child " + data + " " + position);
        }

        @Override
        public boolean onChildLongClick(@NonNull BaseViewHolder holder, @NonNull View view, String data, int position) {
            calls.add("childLong " + data + " " + position);
            return true;
        }
    }

    @Test
    public void binderClicksReachTheBinderWithTheDataPosition() {
        TextBinder binder = new TextBinder();
        BaseBinderAdapter adapter = new BaseBinderAdapter();
        adapter.addItemBinder(String.class, binder);
        adapter.setList(Arrays.asList("a", "b"));
        // The header takes adapter position 0, so the list reads header, a, b and adapter position
        // 2 holds b; the expected lines below show the binder gets 1, the index of b in the data.
        adapter.addHeaderView(new View(context));
        BaseViewHolder holder = holder(adapter, 2);

        // The expected lines show the two dispatchers reach the binder's onClick and onLongClick,
        // and the two handlers reach its onChildClick and onChildLongClick, in that order.
        new ViewClickDispatcher(holder, adapter).onClick(holder.itemView);
        assertTrue(new ViewLongClickDispatcher(holder, adapter).onLongClick(holder.itemView));
        new ItemClickHandler(holder, adapter, binder).onClick(holder.itemView);
        assertTrue(new ItemLongClickHandler(holder, adapter, binder).onLongClick(holder.itemView));
        assertEquals(Arrays.asList("click b 1", "long b 1", "child b 1", "childLong b 1"), calls);

        // an unbound holder, and a holder whose item is gone, do nothing
        BaseViewHolder unbound = adapter.onCreateViewHolder(new FrameLayout(context), holder.getItemViewType());
        // The unbound holder was made just before this with the same view type, so it has a binder
        // view that was never placed in the list; clearing the data without notifying leaves the
        // bound holder pointing at an item that no longer exists.
        adapter.getData().clear();
        for (BaseViewHolder none : Arrays.asList(unbound, holder)) {
            new ViewClickDispatcher(none, adapter).onClick(none.itemView);
            // A long click that finds no item reports it as not handled.
            assertFalse(new ViewLongClickDispatcher(none, adapter).onLongClick(none.itemView));
            new ItemClickHandler(none, adapter, binder).onClick(none.itemView);
            assertFalse(new ItemLongClickHandler(none, adapter, binder).onLongClick(none.itemView));
        }
        // Still four lines, so none of the eight calls in the loop reached the binder.
        assertEquals(4, calls.size());
    }

    @Test
    public void providerClicksReachTheProviderAndTheAdaptersListeners() {
        SearchAdapter adapter = new SearchAdapter();
        adapter.setList(Arrays.asList(new MySearchBean("red"), new MySearchBean("blue")));
        // A provider made on this adapter instance that overrides only the two child click
        // methods; it is handed straight to the handlers below as their target.
        SearchAdapter.SearchItemProvider provider = adapter.new SearchItemProvider() {
            @Override
            public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, Object data, int position) {
                calls.add("child " + ((MySearchBean) data).getText() + " " + position);
            }

            @Override
            public boolean onChildLongClick(@NonNull BaseViewHolder helper, @NonNull View view, Object data, int position) {
                calls.add("childLong " + ((MySearchBean) data).getText() + " " + position);
                return true;
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> calls.add("item " + position));
        // List.add returns true, so this lambda reports the long click as handled, which the
        // assertTrue on the long-click dispatcher relies on.
        adapter.setOnItemLongClickListener((a, view, position) -> calls.add("itemLong " + position));
        BaseViewHolder holder = holder(adapter, 1);
        assertEquals("blue", ((TextView) holder.itemView.findViewById(R.id.tvSearchItemText)).getText().toString());

        new ItemClickHandler(holder, adapter, provider).onClick(holder.itemView);
        assertTrue(new ItemLongClickHandler(holder, adapter, provider).onLongClick(holder.itemView));
        // The dispatchers go to the adapter's own item listeners instead, with position 1 because
        // this adapter has no header.
        new ViewClickDispatcher(holder, adapter).onClick(holder.itemView);
        assertTrue(new ViewLongClickDispatcher(holder, adapter).onLongClick(holder.itemView));
        assertEquals(Arrays.asList("child blue 1", "childLong blue 1", "item 1", "itemLong 1"), calls);
    }

    @Test
    public void easyAdapterAndPermissionClicksReachTheirTargets() {
        MultiItemTypeAdapter<String> adapter = new MultiItemTypeAdapter<String>(Arrays.asList("x", "y")) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(new TextView(parent.getContext()));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(data.get(position));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                calls.add("item " + position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                calls.add("itemLong " + position);
                return true;
            }
        });
        ViewHolder holder = holder(adapter, 1);
        // With the adapter first and the holder second, these constructors take the easy adapter
        // and reach its multi-type listener.
        new ViewClickDispatcher(adapter, holder).onClick(holder.itemView);
        assertTrue(new ViewLongClickDispatcher(adapter, holder).onLongClick(holder.itemView));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Given an activity and a callback, the dispatcher requests permission on click; the
        // expected log shows the callback receiving true here.
        new ViewClickDispatcher(activity, granted -> calls.add("request " + granted)).onClick(new View(activity));
        assertEquals(Arrays.asList("item 1", "itemLong 1", "request true"), calls);
    }

    @Test
    public void sparseIntArrayFactoryGivesANewEmptyArrayEachCall() {
        SparseIntArray first = (SparseIntArray) SparseIntArrayFactory.INSTANCE.invoke();
        // A shared array would carry this entry into the second call's result; assertNotSame and
        // the zero size rule that out.
        first.put(1, 2);
        SparseIntArray second = (SparseIntArray) SparseIntArrayFactory.INSTANCE.invoke();
        assertNotSame(first, second);
        assertEquals(0, second.size());
    }
}

/*
 * Runs the resource screens against a local content server that the rule starts around each test,
 * and waits through idleUntil for answers that arrive on other threads. It checks the lesson list
 * on HomeActivity and the web page a lesson opens. It checks the two-column HomeMoreActivity list
 * through load more, refresh and a tap into DetailsActivity, and that a failed answer changes
 * nothing. It also checks what DetailsActivity shows for an item and for none.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import flc.ast.activity.DetailsActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.adapter.HomeAdapter;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

import xiaolele.chamgsha.yiqikan.R;

/**
 * Resource lists from the stand-in content server: the lessons on the Palette tab, the paged
 * resource list and the details.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    @Rule
    public final AppTestSupport.Server content = new AppTestSupport.Server();

    /** Pulls to refresh, or to load more, once the layout is at rest. */
    private static void pull(SmartRefreshLayout layout, boolean more) {
        // The start call is asserted true, so a refresh or load still settling from the last
        // answer is waited out first.
        AppTestSupport.idleUntil(() -> layout.getState() == RefreshState.None);
        assertTrue(more ? layout.autoLoadMore() : layout.autoRefresh());
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) AppTestSupport.item(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void paletteListShowsLessonsAndOpensTheirPage() {
        HomeActivity home = AppTestSupport.start(HomeActivity.class);
        RecyclerView list = home.findViewById(R.id.rvPaletteList);
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("Lesson 3: Shading", text(list, 2, R.id.tvPaletteItemName));
        assertEquals("How to draw shading, step by step.", text(list, 2, R.id.tvPaletteItemDesc));
        ImageView thumb = AppTestSupport.item(list, 2).findViewById(R.id.ivPaletteItemImg);
        // The thumbnail can arrive after the texts, so it gets its own wait.
        AppTestSupport.idleUntil(() -> thumb.getDrawable() != null);

        AppTestSupport.tapItem(list, 2);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
        // The recorded intent is replayed into a new activity, because Robolectric only records
        // started activities and does not launch them.
        BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class, page).setup().get();
        assertTrue(AppTestSupport.shownTexts(web.getWindow().getDecorView()).contains("Lesson 3: Shading"));
        // The WebView is found by its position: the second child of the first child of the content
        // view.
        WebView view = (WebView) ((android.view.ViewGroup) ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // The page URL is built on the server's base, with lesson number 3 for the item at index
        // 2.
        assertEquals(content.server.getBase() + "/pages/lesson.html?n=3", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void resourceListPagesRefreshesAndOpensDetails() {
        HomeMoreActivity activity = AppTestSupport.start(HomeMoreActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvHomeMoreList);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshHomeMore);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 10);

        pull(refresh, true);
        // Load more appends the four items of the next page, 10 + 4 = 14, and index 10 is the
        // first of them.
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 14);
        assertEquals("Spaceship", text(list, 10, R.id.tvHomeItemName));

        pull(refresh, false);
        // Refresh replaces the list with the first page again instead of appending to it.
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        AppTestSupport.tapItem(list, 1);
        assertEquals(DetailsActivity.class.getName(), AppTestSupport.nextStarted(activity));
        // The tapped item reaches DetailsActivity through its static myBean field.
        assertEquals("Pixel cat", DetailsActivity.myBean.getName());
    }

    @Test
    public void failedAnswerLeavesTheListAsItWas() {
        HomeMoreActivity activity = AppTestSupport.start(HomeMoreActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvHomeMoreList);
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        StkResBean first = ((HomeAdapter) list.getAdapter()).getItem(0);
        // Stopping the server makes the refresh below fail.
        content.server.stop();
        pull(activity.findViewById(R.id.refreshHomeMore), false);
        // with the server down from the start the list stays empty
        RecyclerView empty = AppTestSupport.start(HomeMoreActivity.class).findViewById(R.id.rvHomeMoreList);
        // No condition marks a failed answer, so the test waits 1.5 s of wall time, inside
        // idleUntil's 10 s limit, before checking.
        long answered = System.currentTimeMillis() + 1500;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() > answered);
        assertEquals(10, list.getAdapter().getItemCount());
        // The count and the first item are the same, so the failed refresh neither cleared nor
        // replaced the loaded page.
        assertEquals(first, ((HomeAdapter) list.getAdapter()).getItem(0));
        assertEquals(0, empty.getAdapter().getItemCount());
    }

    @Test
    public void detailsShowTheItemOrTheLayoutTexts() {
        // myBean is static, so it is set before the activity starts and reset to null for the
        // second case.
        DetailsActivity.myBean = new StkResBean("Koi pond", "", "", "Artist 10", "Fish.", Arrays.asList("a", "b", "c", "d"));
        DetailsActivity activity = AppTestSupport.start(DetailsActivity.class);
        // The texts in layout order: the name, Artist 10, the tags c b a (the first three of the
        // four, in reverse, each with a trailing space), and then the description.
        assertEquals(Arrays.asList("Koi pond", "Artist 10", "c b a ", "Fish."),
                AppTestSupport.shownTexts(activity.findViewById(R.id.tvDetailsName).getRootView()));
        DetailsActivity.myBean = null;
        activity = AppTestSupport.start(DetailsActivity.class);
        // With no item, the type label keeps the layout's details_tag text.
        assertEquals(activity.getString(R.string.details_tag), ((TextView) activity.findViewById(R.id.tvDetailsType)).getText().toString());
    }
}

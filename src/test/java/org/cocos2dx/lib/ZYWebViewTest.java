/*
 * Drives the game's web view through the commands the Lua side sends. The view is built only by
 * displayWebView and placed with margins and a size taken from the arguments; it can then be
 * navigated, hidden and destroyed. A followed link is either loaded in place or handed to a Lua
 * listener. find locates the WebView in the activity's view tree so each test can check what the
 * commands did to it.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings.TextSize;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.elvivo.xxyneg.GameCase;

import org.junit.Test;

public class ZYWebViewTest extends GameCase {

    private WebView webView() {
        return find(driver.game().getWindow().getDecorView());
    }

    /**
     * Searches depth-first from the root and returns the first WebView found, or null. The loop
     * condition tests for ViewGroup, so a leaf view skips the loop.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theGameShowsNavigatesHidesAndRemovesItsWebView() {
        start();
        // A URL sent before any display builds no view.
        run("ZYWebView.updateURL \"file:///tmp/early.html\"");
        assertNull(webView());
        run("ZYWebView.displayWebView 20 40 300 200");
        WebView view = webView();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        // The margins take x and y and the size takes width and height, so 20 40 300 200 becomes
        // "20,40 300x200".
        assertEquals("20,40 300x200", params.leftMargin + "," + params.topMargin + " " + params.width + "x" + params.height);
        assertEquals(View.VISIBLE, view.getVisibility());
        run("ZYWebView.updateURL \"file:///tmp/page.html\"");
        assertEquals("file:///tmp/page.html", shadowOf(view).getLastLoadedUrl());
        // With no listener set, a link the page follows is loaded in the view itself.
        run("link http://example.com/a");
        assertEquals("http://example.com/a", shadowOf(view).getLastLoadedUrl());
        run("ZYWebView.setJumpUrlListener 9");
        // Once Lua function 9 listens, the link goes to it and the view stays on the earlier page.
        run("link http://example.com/b");
        assertEquals("http://example.com/a", shadowOf(view).getLastLoadedUrl());
        assertEquals("http://example.com/b", lastLua(9));
        run("ZYWebView.setHidden true");
        assertEquals(View.GONE, view.getVisibility());
        run("ZYWebView.setHidden false");
        assertEquals(View.VISIBLE, view.getVisibility());
        run("ZYWebView.removeWebView");
        assertNull(webView());
        assertTrue(shadowOf(view).wasDestroyCalled());
        // A second remove finds nothing to remove and does not fail.
        run("ZYWebView.removeWebView");
        assertNull(webView());
    }

    @Test
    public void fontSizeFallsIntoFiveBucketsAndHiddenHoldsAcrossDisplay() {
        start();
        run("ZYWebView.setHidden true");
        // Each pair is a size to send and the TextSize it should map to; 175 and 176 sit either
        // side of the step from LARGER to LARGEST.
        Object[][] buckets = {{58, TextSize.SMALLEST}, {88, TextSize.SMALLER}, {125, TextSize.NORMAL}, {175, TextSize.LARGER}, {176, TextSize.LARGEST}};
        for (Object[] bucket : buckets) {
            run("ZYWebView.setDefaultFontSize " + bucket[0]);
            // Display runs after each size so the setting applies to the view it builds, and the
            // earlier setHidden true must still leave the view GONE at the end.
            run("ZYWebView.displayWebView 0 0 100 100");
            assertEquals(String.valueOf(bucket[0]), bucket[1], webView().getSettings().getTextSize());
        }
        assertEquals(View.GONE, webView().getVisibility());
    }

    @Test
    public void removeBeforeAQueuedDisplayBuildsNothing() throws Exception {
        start();
        // Calls display from a thread other than the main one, so its work is queued on the main
        // looper; join waits only for the call to return, not for that work.
        Thread glThread = new Thread(() -> ((ZYWebView) ZYWebView.getZYWebView()).displayWebView(0, 0, 100, 100));
        glThread.start();
        glThread.join();
        ((ZYWebView) ZYWebView.getZYWebView()).removeWebView();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(webView());
    }
}

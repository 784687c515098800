/*
 * Keeps one WebView laid over a Cocos2dx activity, driven by game code through these methods,
 * which may run off the UI thread. Each view change is posted to the UI thread. A tapped link is
 * passed to a Lua handler on the GL thread. setActivity must come first, because every posting
 * method uses m_activity. updateURL and setHidden do nothing until displayWebView has created the
 * view. Scale and font settings take effect on the next displayWebView.
 */
package org.cocos2dx.lib;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebSettings.TextSize;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

public class ZYWebView {
	/**
	 * Volatile because the UI thread writes these views and removeWebView reads them on the
	 * caller's thread.
	 */
	private volatile LinearLayout m_webLayout;
    private volatile WebView m_webView; 
    private static ZYWebView m_instance = null;
    /**
     * -1 means no Lua handler, so the WebView loads tapped links itself.
     */
    private int m_jumpUrlLuaListner = -1;
	private static Cocos2dxActivity m_activity;
    /**
     * Cleared by removeWebView so that a display request still queued or already running tears
     * down instead of showing.
     */
    private volatile boolean m_showFlag = true;
    private boolean m_bIsAutoScaleFit = true;    
    private int m_iTextZoom = 100;    
    private boolean m_bIsHidden = false;
    
	public static void setActivity(Cocos2dxActivity activity){
		m_activity = activity;
	}
    
	public static Object getZYWebView() {
        if(m_instance == null) {
        	m_instance = new ZYWebView();
        }
        return m_instance;
    }
	
	public static void setJumpUrlListener(int handler){
		((ZYWebView)getZYWebView())._setJumpUrlListener(handler);
	}
	
	public void _setJumpUrlListener(int handler){
		m_jumpUrlLuaListner = handler;
	}
	
	public void displayWebView(final int x, final int y, final int width, final int height){
		Log.e("Orwin", "showWebView");
		
		m_showFlag=true;
		
		if(m_activity == null){
			Log.e("Orwin", "showWebView m_activity is null.");
		}
		else{
			Log.e("Orwin", "showWebView m_activity is ok.");
		}
		
		m_activity.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				// removeWebView ran after this request was posted, so nothing is created.
				if(!m_showFlag) return;
				
				// The full-screen layout is built once and kept, and removeWebView destroys only
				// the WebView. A later display adds a new WebView to the same layout.
				if(m_webLayout == null){
					m_webLayout = new LinearLayout(m_activity);
					LayoutParams webLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					m_activity.addContentView(m_webLayout,webLayoutParam);
				}
				
				if(m_webView == null){
			        m_webView = new WebView(m_activity); 
			        m_webLayout.addView(m_webView);
				}
				
				// addView on a LinearLayout supplies LinearLayout params, and the margins place
				// the view at x,y inside the full-screen layout.
				LinearLayout.LayoutParams webParam = (LayoutParams) m_webView.getLayoutParams();
				webParam.leftMargin = x;
				webParam.topMargin = y;
				webParam.width = width;
				webParam.height = height;
				m_webView.setLayoutParams(webParam); 
				m_webView.setBackgroundColor(Color.TRANSPARENT);
				
				m_webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  
				m_webView.getSettings().setAppCacheEnabled(false);
				m_webView.getSettings().setJavaScriptEnabled(false);
				
				if(m_bIsHidden)
				{
					m_webView.setVisibility(View.GONE);
				}
				else
				{
					m_webView.setVisibility(View.VISIBLE);
				}
				
				if (m_bIsAutoScaleFit)
				{
					m_webView.setInitialScale(100);
				}
				// Maps the zoom value to a size bucket: for example, 100 fails the 58 and 88
				// tests, passes the 125 test and gives NORMAL, while 60 gives SMALLER.
				m_webView.getSettings().setTextSize( m_iTextZoom <= 58 ? TextSize.SMALLEST : 
												   ( m_iTextZoom <= 88 ? TextSize.SMALLER  : 
												   ( m_iTextZoom <= 125? TextSize.NORMAL   :
												   ( m_iTextZoom <= 175? TextSize.LARGER   : TextSize.LARGEST ))));
				
				m_webView.setWebViewClient(new WebViewClient(){  
					
                @Override  
                public boolean shouldOverrideUrlLoading(WebView view, final String _url) {  
                	// Returning true cancels the load in the WebView and hands the URL to Lua
                	// instead.
                	if(m_jumpUrlLuaListner == -1){
                		return false;
                	}
                	else{
                		m_activity.runOnGLThread(new Runnable() {

        			        @Override
        			        public void run() {
        			        	Cocos2dxLuaJavaBridge.callLuaFunctionWithString(m_jumpUrlLuaListner, _url);
        			        }
        			    });
                		
                		return true;
                	}
                }  
           });  
			    
			    // Catches a removal that was requested while the views were still null, when
			    // removeWebView returned before posting its own teardown.
			    if(!m_showFlag) removeWebView();
			}
		});
	}
	
	public void updateURL(final String url){
		Log.e("Orwin", "updateURL" + url);
		m_activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if(m_webView == null)
				{
					return ;
				}
				m_webView.loadUrl(url);
			}
		});
	}
	
	public void removeWebView(){
		m_showFlag = false;
		
		// With no views yet, clearing the flag is enough, because a pending display sees it and
		// removes itself.
		if(m_webLayout == null || m_webView == null) return;
		
		m_activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				// an earlier queued removal may already have destroyed the view
				if(m_webView == null) return;
				// Loading stops before the view is detached and destroyed. Nulling the field makes
				// later calls no-ops and lets the next display build a fresh view.
				m_webView.stopLoading();
			    m_webLayout.removeView(m_webView);
			    m_webView.destroy();
			    m_webView = null;
			}
		});
	}
	
	public void setHidden(boolean bIsHidden)
	{
		// Kept so that a later displayWebView applies the same visibility.
		m_bIsHidden = bIsHidden;
		Log.e("Orwin", "setHidden");
		m_activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if(m_webView == null)
				{
					return ;
				}
				if(m_bIsHidden)
				{
					m_webView.setVisibility(View.GONE);
				}
				else
				{
					m_webView.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	
	public void setIsAutoScaleFit(boolean bIsAutoScaleFit)
	{
		// Read only by displayWebView, so it affects the next display.
		m_bIsAutoScaleFit = bIsAutoScaleFit;
	}
	
	public void setDefaultFontSize(int iFontSize)
	{
		// Used as a zoom percentage by the size mapping in displayWebView.
		m_iTextZoom = iFontSize;
	}
}

/*
 * Shows one web page inside the app. newInstance stores the URL in the arguments under a fixed
 * key, and onCreateView reads it back, loads it into the layout's WebView, turns on JavaScript and
 * sets a plain WebViewClient.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtedor.wordcup.R;

public class WebViewFragment extends BaseContentFragment {

    @Override
    public final String getScreenName() {
        return "WebViewFragment";
    }

    public static WebViewFragment newInstance(final String url) {
        Bundle arguments = new Bundle();
        // This key must match the one read in onCreateView.
        arguments.putString("BUNDLE_KEY_URL", url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_web_view, container, false);
        WebView webView = (WebView) rootView.findViewById(R.id.webview);
        // getArguments() is null if the fragment was created without newInstance, and this line
        // then throws.
        String url = getArguments().getString("BUNDLE_KEY_URL");
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links the page follows open inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        return rootView;
    }

}

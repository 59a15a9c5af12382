/*
 * Shows one news item's image, title and body, read from a NewsItem stored serialized in the
 * fragment arguments. A loading layout is shown first and hidden once the views are filled; with
 * no arguments it stays visible. Help and back navigation are enabled in onCreate, where
 * dependencies are also injected.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

import javax.inject.Inject;

import unnamed.ImageLoader;
import unnamed.NewsDetailPresenter;
import unnamed.NewsItem;

/**
 * Fragment to show a news detail
 *
 */
public class NewsDetailFragment extends BaseContentFragment {

    private LinearLayout loadingLayout;
    private PersianTextView titleView;
    private PersianTextView bodyView;
    private ImageView imageView;

    private View rootView;

    private NewsItem newsItem;

    @Inject
    public NewsDetailPresenter newsPresenter;

    public NewsDetailFragment() {
    }
    public static NewsDetailFragment newInstance(Bundle args){
        NewsDetailFragment fragment = new NewsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpEnabled = true;
        backEnabled = true;
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_news_detail, container, false);
        bodyView = (PersianTextView) rootView.findViewById(R.id.detail_body_text);
        titleView = (PersianTextView) rootView.findViewById(R.id.detail_title_text);
        imageView = (ImageView) rootView.findViewById(R.id.newsImage);
        loadingLayout = (LinearLayout) rootView.findViewById(R.id.loadingLayout);
        // Visible by default, so the screen shows as loading whenever there is nothing to display.
        loadingLayout.setVisibility(View.VISIBLE);

        if (getArguments() != null){
           // When arguments are present, they must hold a NewsItem under the NEWS_ID key, because
           // its fields are read without a null check.
           newsItem = (NewsItem) getArguments().getSerializable("NEWS_ID");
            // R.drawable.ic_reward is the default drawable passed to the loader along with the
            // item's image URL.
            ImageLoader.loadImage(getActivity(), imageView, newsItem.imageUrl, R.drawable.ic_reward);
            titleView.setText(newsItem.title);
            bodyView.setText(newsItem.body);
            // Hidden only after the image, title and body have all been set.
            loadingLayout.setVisibility(View.GONE);
        }

        return rootView;
    }



    @Override
    public final String getScreenName() {
        return "NewsDetail_fragment";
    }

}

/*
 * Welcome screen, with no action bar or bottom navigation, that shows pages in a ViewPager with a
 * two-dot page indicator. Other code moves the pager by posting a QuantityItem on the default
 * EventBus, and its quantity becomes the current page index. The fragment receives such events
 * only between onViewCreated and onDestroyView.
 */
package com.evtedor.wordcup.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.rd.PageIndicatorView;

import unnamed.QuantityItem;
import unnamed.WelcomePagerAdapter;
import de.greenrobot.event.EventBus;

public class BaseWelcomeScreenFragment extends BaseContentFragment {
    private ViewPager pager;
    private PageIndicatorView pageIndicator;
    private WelcomePagerAdapter pagerAdapter;

    private View rootView;

    public static BaseWelcomeScreenFragment newInstance() {
        BaseWelcomeScreenFragment fragment = new BaseWelcomeScreenFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBarHidden = true;
        bottomNavVisible = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_base_welcome_screen, container, false);

        pager = (ViewPager)rootView.findViewById(R.id.pager);
        // The adapter is built with the activity's support fragment manager, not this fragment's
        // child manager.
        pagerAdapter = new WelcomePagerAdapter(this, getActivity().getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);

        pageIndicator = (PageIndicatorView) rootView.findViewById(R.id.page_indicator);
        // The indicator count is fixed at 2, and the indicator starts on the first page.
        pageIndicator.setCount(2);
        pageIndicator.setSelection(0);

        setKeyboardAlwaysHidden();

        return rootView;
    }

    public void onEvent(QuantityItem quantity) {
        // For example, quantity 1 shows the second page; the value is passed to the pager
        // unchanged.
        pager.setCurrentItem(quantity.quantity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered on the bus here and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering first means no event reaches onEvent while the base teardown runs.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public final String getScreenName() {
        return "BaseWelcomeScreenFragment";
    }
}

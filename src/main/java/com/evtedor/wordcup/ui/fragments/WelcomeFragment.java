/*
 * Shows one onboarding page: an image whose resource id comes from the arguments, a text area, and
 * play and skip buttons. All four views share one WelcomeClickListener, built in the constructor
 * around this fragment. newInstance also stores a page number under the key that getPageNumberKey
 * returns; this class never reads that value itself.
 */
package com.evtedor.wordcup.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

import unnamed.WelcomeClickListener;

/*
 * Welcome page each page one item in file
 */
public class WelcomeFragment extends Fragment {

    /**
     * Exposed through getPageNumberKey so that other code can read the page number from this
     * fragment's arguments.
     */
    private static String pageNumberKey = "pageNumber";

    public static String getPageNumberKey() {
        return pageNumberKey;
    }

    /**
     * Argument key for the image resource id, read back in onCreateView.
     */
    private static String imageRecKey = "imageRec";
    private View rootView;
    private ImageView image;
    private LinearLayout container;
    private View.OnClickListener clickListener;
    private PersianTextView pageText;

    public WelcomeFragment() {
        // Built in the constructor, so it exists before onCreateView attaches it to the four
        // views.
        clickListener = new WelcomeClickListener(this);
    }

    /*
     * Instantiates a new instance of this fragment
     */
    public static WelcomeFragment newInstance(int imgRes, int pageNumber) {
        WelcomeFragment instance = new WelcomeFragment();

        Bundle args = new Bundle();
        args.putInt(imageRecKey, imgRes);
        args.putInt(pageNumberKey, pageNumber);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_welcome, container, false);

        // getInt returns 0 when the key is missing, for example if the fragment was created
        // without newInstance.
        int imgRes = getArguments().getInt(imageRecKey);
        pageText = (PersianTextView) rootView.findViewById(R.id.onboarding_description_text);
        image = (ImageView) rootView.findViewById(R.id.onboarding_image);
        // The onCreateView parameter named container shadows the field, so this. is needed;
        // without it the value would go to the parameter.
        this.container = (LinearLayout) rootView.findViewById(R.id.textLayout);

        image.setImageResource(imgRes);
        image.setOnClickListener(clickListener);
        this.container.setOnClickListener(clickListener);
        // The two buttons are not stored; they only receive the shared click listener.
        rootView.findViewById(R.id.welcome_button_play).setOnClickListener(clickListener);
        rootView.findViewById(R.id.welcome_button_skip).setOnClickListener(clickListener);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}

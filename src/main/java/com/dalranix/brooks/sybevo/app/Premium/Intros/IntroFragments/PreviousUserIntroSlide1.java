/*
 * Shows one fixed intro slide: it inflates the shared slide layout and sets its title and
 * description from the intro_previous_user string resources. It has no arguments or state of its
 * own.
 */
package com.dalranix.brooks.sybevo.app.Premium.Intros.IntroFragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalranix.brooks.sybevo.app.R;

/**
 * First slide of PreviousUserIntro: welcome back to a premium user.
 */
public class PreviousUserIntroSlide1 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false to inflate leaves the view unattached; the fragment manager places the
        // returned view into the container.
        View view = inflater.inflate(R.layout.fragment_intro_slide, container, false);
        ((TextView) view.findViewById(R.id.intro_slide_title)).setText(R.string.intro_previous_user_title);
        ((TextView) view.findViewById(R.id.intro_slide_description)).setText(R.string.intro_previous_user_description);
        return view;
    }
}

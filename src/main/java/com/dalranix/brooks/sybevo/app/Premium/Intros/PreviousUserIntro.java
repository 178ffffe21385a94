/*
 * Presents a six-slide AppIntro2 tour built entirely from the PreviousUserIntro slide classes,
 * then opens MainActivityPrem when the user taps done. init adds the slides once, and
 * onDonePressed swaps the tour for the main screen so pressing back does not return to it.
 */
package com.dalranix.brooks.sybevo.app.Premium.Intros;

import android.content.Intent;
import android.os.Bundle;

import com.github.paolorotolo.appintro.AppIntro2;
import com.dalranix.brooks.sybevo.app.MainActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.Intros.IntroFragments.PreviousUserIntroSlide1;
import com.dalranix.brooks.sybevo.app.Premium.Intros.IntroFragments.PreviousUserIntroSlide2;
import com.dalranix.brooks.sybevo.app.Premium.Intros.IntroFragments.PreviousUserIntroSlide3;
import com.dalranix.brooks.sybevo.app.Premium.Intros.IntroFragments.PreviousUserIntroSlide4;
import com.dalranix.brooks.sybevo.app.Premium.Intros.IntroFragments.PreviousUserIntroSlide5;
import com.dalranix.brooks.sybevo.app.Premium.Intros.IntroFragments.PreviousUserIntroSlide6;

public class PreviousUserIntro extends AppIntro2 {
    @Override
    public void init(Bundle savedInstanceState) {
        // The on-screen order follows the order of these addSlide calls, so moving a line moves
        // that slide in the tour.
        addSlide(new PreviousUserIntroSlide1());
        addSlide(new PreviousUserIntroSlide2());
        addSlide(new PreviousUserIntroSlide3());
        addSlide(new PreviousUserIntroSlide4());
        addSlide(new PreviousUserIntroSlide5());
        addSlide(new PreviousUserIntroSlide6());
    }

    @Override
    public void onDonePressed() {
        //Start MainActivityPrem
        Intent intent = new Intent(this, MainActivityPrem.class);
        startActivity(intent);

        //Destroy this activity subclass preventing the user from navigating back to it
        finish();
    }
}

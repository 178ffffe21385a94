/*
 * Walks a user through a six-slide AppIntro2 tour and, once the last slide is done, opens
 * MainActivityPrem. init registers the slides once, in display order, and onDonePressed hands
 * control to the main screen while removing the tour from the back stack.
 */
package com.dalranix.brooks.sybevo.app.Premium.Intros;

import android.content.Intent;
import android.os.Bundle;

import com.github.paolorotolo.appintro.AppIntro2;
import com.dalranix.brooks.sybevo.app.MainActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.Intros.IntroFragments.FreeToPremiumIntroSlide1;
import com.dalranix.brooks.sybevo.app.Premium.Intros.IntroFragments.PreviousUserIntroSlide2;
import com.dalranix.brooks.sybevo.app.Premium.Intros.IntroFragments.PreviousUserIntroSlide3;
import com.dalranix.brooks.sybevo.app.Premium.Intros.IntroFragments.PreviousUserIntroSlide4;
import com.dalranix.brooks.sybevo.app.Premium.Intros.IntroFragments.PreviousUserIntroSlide5;
import com.dalranix.brooks.sybevo.app.Premium.Intros.IntroFragments.PreviousUserIntroSlide6;

public class FreeToPremiumIntro extends AppIntro2 {
    @Override
    public void init(Bundle savedInstanceState) {
        // Only this opening slide differs from PreviousUserIntro; slides two to six are the same
        // classes, so a change to any of them shows in both tours.
        addSlide(new FreeToPremiumIntroSlide1());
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

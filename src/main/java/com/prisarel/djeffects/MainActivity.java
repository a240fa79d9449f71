package com.prisarel.djeffects;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher's menu: one button per sound screen. The manifest names it as each screen's parent,
 * so the Up arrow of every screen comes back here.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Click handler for the six menu buttons, keyed by view id. Views whose id matches no case do
     * nothing.
     */
    public void OpenScreen(View v) {
        Class<?> screen;
        switch (v.getId()) {
            case R.id.effects:
                screen = EffectsActivity.class;
                break;
            case R.id.explosions:
                screen = ExplosionsActivity.class;
                break;
            case R.id.guns:
                screen = GunsActivity.class;
                break;
            case R.id.laser:
                screen = LaserActivity.class;
                break;
            case R.id.sirens:
                screen = SirensActivity.class;
                break;
            case R.id.synth:
                screen = SynthActivity.class;
                break;
            default:
                // Returning here, not breaking, keeps screen definitely assigned at startActivity
                // and starts nothing for unknown ids.
                return;
        }
        // An explicit intent naming the class. The menu test reads this component to know which
        // screen opened.
        startActivity(new Intent(this, screen));
    }
}

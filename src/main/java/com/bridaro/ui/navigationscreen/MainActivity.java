/*
 * Hosts the navigation graph behind a drawer and toolbar, and owns one MediaPlayer shared by every
 * screen that plays audio. onCreate links the drawer to the nav controller and binds the player
 * bar's play/pause and cancel controls. playAudioByUrl replaces any current track, prepares the
 * new one asynchronously and shows the bar. The completion, error and cancel paths hide the bar
 * and release the player. The camera permission request and its result also pass through here on
 * behalf of the profile screen.
 */
package com.bridaro.ui.navigationscreen;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.Profile.EditProfileFragment;
import com.google.android.material.navigation.NavigationView;

import java.io.IOException;

/**
 * The screen every fragment runs in: a drawer with one item per top-level screen, the navigation
 * host, and the audio player bar that the list adaptors start through playAudioByUrl.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Matched in onRequestPermissionsResult to tell this request apart from any other.
     */
    private static final int CAMERA_PERMISSION_REQUEST = 100;

    private AppBarConfiguration mAppBarConfiguration;
    /**
     * Null whenever nothing is loaded. Every path that releases it also sets it to null, which
     * keeps the null checks before use meaningful.
     */
    MediaPlayer mPlayer;
    TextView PlayTxt;
    TextView SongNameTxt;
    View HidePlayerRln;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Building the configuration from the drawer menu makes every menu destination top level,
        // so the toolbar shows the drawer icon there instead of an up arrow.
        mAppBarConfiguration = new AppBarConfiguration.Builder(navigationView.getMenu())
                .setDrawerLayout(drawer)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);

        PlayTxt = findViewById(R.id.playTxt);
        SongNameTxt = findViewById(R.id.songNameTxt);
        HidePlayerRln = findViewById(R.id.hidePlayer);
        // Cancel hides the bar and frees the player, so a later Play tap finds mPlayer null and
        // does nothing.
        findViewById(R.id.cancelTxt).setOnClickListener(v -> {
            HidePlayerRln.setVisibility(View.GONE);
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
        });
        PlayTxt.setOnClickListener(v -> {
            if (mPlayer == null) {
                return;
            }
            // The button's own text holds the play state. "Play" means paused, so the tap starts
            // playback and flips the label; any other text pauses.
            if (PlayTxt.getText().toString().equalsIgnoreCase("Play")) {
                PlayTxt.setText("Pause");
                mPlayer.start();
            } else {
                PlayTxt.setText("Play");
                mPlayer.pause();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * Streams the audio at url and shows its title in the player bar. Only one track plays at a
     * time: a track already playing is stopped first.
     */
    public void playAudioByUrl(String url, String songName) {
        // A loaded player is stopped only if it is playing, then always released and dropped
        // before the new one is created.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
        HidePlayerRln.setVisibility(View.VISIBLE);
        SongNameTxt.setText(songName);
        PlayTxt.setText("Pause");
        // The button stays disabled until onPrepared fires, so Play/Pause cannot call start or
        // pause on a player that is still preparing.
        PlayTxt.setEnabled(false);
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mPlayer.setDataSource(url);
            mPlayer.setOnPreparedListener(mp -> {
                PlayTxt.setEnabled(true);
                mp.start();
                Toast.makeText(this, "Playing", Toast.LENGTH_SHORT).show();
            });
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                HidePlayerRln.setVisibility(View.GONE);
                Toast.makeText(this, "Unable to play", Toast.LENGTH_SHORT).show();
                mp.release();
                mPlayer = null;
                return true;
            });
            // prepareAsync returns at once; the prepared or error listener then reports the
            // outcome.
            mPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | SecurityException | IllegalStateException e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to play", Toast.LENGTH_SHORT).show();
        }
        // When the track ends, the bar hides and the player is stopped, released and cleared.
        mPlayer.setOnCompletionListener(mp -> {
            HidePlayerRln.setVisibility(View.GONE);
            mp.stop();
            mp.release();
            mPlayer = null;
        });
    }

    /**
     * Asks for the camera permission before the profile screen takes a picture.
     */
    public void checkCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
    }

    /** Tells the profile screen that asked for the camera permission when it was refused. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // An empty grantResults counts as refused.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // Only a refusal is forwarded, and only when the profile screen is the current
        // destination; a grant is not reported from here.
        if (requestCode == CAMERA_PERMISSION_REQUEST && current instanceof EditProfileFragment && !granted) {
            ((EditProfileFragment) current).onPermissionCameraResult(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player with the activity so playback does not outlive the screen.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}

package melvorio.photoeditor.cartoon.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The activity type the ad code shows its ads on (the current screen of the app). */
public class DummyActivity extends AppCompatActivity {
}

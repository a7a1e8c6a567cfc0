package my11circle.dream11.myDREAMmyIPL2022;

import androidx.appcompat.app.AppCompatActivity;

/** The screen SplashActivity opens once the config and the app open ad are done. */
public class Screen1Activity extends AppCompatActivity {
}

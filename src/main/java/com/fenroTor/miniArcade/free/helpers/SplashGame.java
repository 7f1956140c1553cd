package com.fenroTor.miniArcade.free.helpers;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenroTor.miniArcade.free.Database;
import com.fenroTor.miniArcade.free.MainActivity;
import com.google.firebase.FirebaseApp;

/**
 * Launcher. Prepares Firebase and the saved values, then hands over to MainActivity.
 */
public class SplashGame extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
        Database.getInstance().createData(getApplicationContext());
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}

/*
 * Screen class with no code of its own beyond AppCompatActivity.
 */
package com.dranono.makemoneyonline;

import androidx.appcompat.app.AppCompatActivity;

public class MyJobRunActivity extends AppCompatActivity {
}

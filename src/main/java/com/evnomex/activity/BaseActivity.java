package com.evnomex.activity;

/** The base the feature screens name; it is GameBaseActivity under another name. */
public class BaseActivity extends GameBaseActivity {
}

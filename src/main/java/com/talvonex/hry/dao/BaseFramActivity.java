package com.talvonex.hry.dao;

/**
 * A screen that hosts fragments through getSupportFragmentManager().
 */
public abstract class BaseFramActivity extends BaseActivity {
}

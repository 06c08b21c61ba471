/*
 * Click handler whose onClick does nothing; the FirstActivity it keeps is never read.
 */
package com.branelor.photoframes.babyphotoframes;

import android.view.View;

class EmptyClickListener implements View.OnClickListener
{
    final FirstActivity activity;

    EmptyClickListener(FirstActivity a)
    {
        this.activity = a;
    }

    @Override
    public void onClick(View v){}
}

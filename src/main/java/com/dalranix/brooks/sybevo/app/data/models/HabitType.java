/*
 * Pairs display text with an integer type value; toString returns only the text, while
 * getTypeValue gives the number behind it.
 */
package com.dalranix.brooks.sybevo.app.data.models;

public class HabitType
{
    private String mTextValue;
    private int mTypeValue;

    public HabitType(String textValue, int typeValue)
    {
        mTextValue = textValue;
        mTypeValue = typeValue;
    }

    public int getTypeValue()
    {
        return mTypeValue;
    }

    public void setTypeValue(int typeValue)
    {
        this.mTypeValue = typeValue;
    }

    @Override public String toString()
    {
        return mTextValue;
    }
}

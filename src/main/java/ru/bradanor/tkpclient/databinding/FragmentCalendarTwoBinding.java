/*
 * Holds typed references to the views of the fragment_calendar_two layout, including a nested
 * DaysBinding for the legend and a CalendarView. The protected constructor receives every view
 * already located by a concrete subclass and only stores them. The static inflate and bind methods
 * hand the layout id to ViewDataBinding, which inflates the layout or looks up the view and
 * creates the matching concrete binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCalendarTwoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonsBlock;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout calendarHeader;
    @NonNull
    public final android.widget.ImageButton closeCross;
    @NonNull
    public final com.kizitonwose.calendarview.CalendarView exFourCalendar;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    /**
     * The legend is exposed as its own binding object rather than as a plain view, so its views
     * are reached through legendLayout.
     */
    @NonNull
    public final ru.bradanor.tkpclient.databinding.DaysBinding legendLayout;
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final android.widget.TextView reset;
    @NonNull
    public final android.widget.Button save;
    @NonNull
    public final android.widget.TextView selectedDateEnd;
    @NonNull
    public final android.widget.TextView selectedDateStart;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView4;
    /**
     * _localFieldCount is the number of observable slots the concrete subclass needs and is passed
     * straight to ViewDataBinding. The view arguments are stored in the same order they are
     * declared.
     */
    protected FragmentCalendarTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout buttonsBlock
        , androidx.constraintlayout.widget.ConstraintLayout calendarHeader
        , android.widget.ImageButton closeCross
        , com.kizitonwose.calendarview.CalendarView exFourCalendar
        , androidx.constraintlayout.widget.Guideline guideline2
        , android.widget.ImageView imageView
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView3
        , ru.bradanor.tkpclient.databinding.DaysBinding legendLayout
        , android.widget.LinearLayout mainLayout
        , android.widget.TextView reset
        , android.widget.Button save
        , android.widget.TextView selectedDateEnd
        , android.widget.TextView selectedDateStart
        , android.widget.TextView textView
        , android.widget.TextView textView2
        , android.widget.TextView textView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsBlock = buttonsBlock;
        this.calendarHeader = calendarHeader;
        this.closeCross = closeCross;
        this.exFourCalendar = exFourCalendar;
        this.guideline2 = guideline2;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.legendLayout = legendLayout;
        this.mainLayout = mainLayout;
        this.reset = reset;
        this.save = save;
        this.selectedDateEnd = selectedDateEnd;
        this.selectedDateStart = selectedDateStart;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView4 = textView4;
    }
    /**
     * attachToRoot follows LayoutInflater: when true, the inflated root is added to root, and the
     * binding is returned either way.
     */
    @NonNull
    public static FragmentCalendarTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCalendarTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentCalendarTwoBinding>inflateInternal(inflater, ru.bradanor.tkpclient.R.layout.fragment_calendar_two, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so layout parameters that need a parent are not
     * applied.
     */
    @NonNull
    public static FragmentCalendarTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCalendarTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as parent and false as attach gives a detached view tree that the caller
        // must add to a container itself.
        return androidx.databinding.ViewDataBinding.<FragmentCalendarTwoBinding>inflateInternal(inflater, ru.bradanor.tkpclient.R.layout.fragment_calendar_two, null, false, component);
    }
    /**
     * Binds to a view inflated elsewhere from fragment_calendar_two; the view must come from that
     * layout for the cast to succeed.
     */
    public static FragmentCalendarTwoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCalendarTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the concrete binding class, and the result is
        // cast to this abstract type.
        return (FragmentCalendarTwoBinding)bind(component, view, ru.bradanor.tkpclient.R.layout.fragment_calendar_two);
    }
}

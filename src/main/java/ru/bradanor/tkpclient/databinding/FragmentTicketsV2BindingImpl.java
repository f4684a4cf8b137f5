/*
 * Ties the tickets layout to FragmentTicketsV2Binding. The static table gives each of 39 view ids
 * its own slot in the array that mapBindings fills, and slot 0 is kept for the root. The private
 * constructor casts every slot to its view type and passes them up in the superclass's parameter
 * order. A dirty flag guarded by this object's lock records whether a binding pass is pending; the
 * constructor requests the first pass, and that pass only resets the flag.
 */
package ru.bradanor.tkpclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public class FragmentTicketsV2BindingImpl extends FragmentTicketsV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 39 follow the order of these puts, not the field order:
    // regionSelectorWrapperTickets gets slot 1 and ticketTypesRecyclerView2 gets slot 39, which is
    // why mapBindings is asked for 40 slots.
    sViewsWithIds.put(R.id.regionSelectorWrapperTickets, 1);
    sViewsWithIds.put(R.id.profileRegionSelectorWrapperTickets, 2);
    sViewsWithIds.put(R.id.ticketsRegionSelectorTextView, 3);
    sViewsWithIds.put(R.id.noRegionSelectedInProfileTextView, 4);
    sViewsWithIds.put(R.id.ticketsDisabledTextView, 5);
    sViewsWithIds.put(R.id.tickets_card, 6);
    sViewsWithIds.put(R.id.myTicketsCardView, 7);
    sViewsWithIds.put(R.id.myTicketsHeader, 8);
    sViewsWithIds.put(R.id.tickets_imageview1, 9);
    sViewsWithIds.put(R.id.tv_ticket, 10);
    sViewsWithIds.put(R.id.tickets_image_button, 11);
    sViewsWithIds.put(R.id.tickets_second_line, 12);
    sViewsWithIds.put(R.id.ticketLayout, 13);
    sViewsWithIds.put(R.id.ticketButtonsLayout, 14);
    sViewsWithIds.put(R.id.activeTicketsTitle, 15);
    sViewsWithIds.put(R.id.activeTicketsTitleTxt, 16);
    sViewsWithIds.put(R.id.activeTicketsUnderline, 17);
    sViewsWithIds.put(R.id.archiveTicketsTitle, 18);
    sViewsWithIds.put(R.id.archiveTicketsTitleTxt, 19);
    sViewsWithIds.put(R.id.archiveTicketsUnderline, 20);
    sViewsWithIds.put(R.id.ticketLayoutExpandProgress, 21);
    sViewsWithIds.put(R.id.ticketsListProgress, 22);
    sViewsWithIds.put(R.id.ticketsCardView, 23);
    sViewsWithIds.put(R.id.ticketsRV, 24);
    sViewsWithIds.put(R.id.cardsWithTicketsRecyclerView, 25);
    sViewsWithIds.put(R.id.noTicketsTextView, 26);
    sViewsWithIds.put(R.id.noCardAddedTextView, 27);
    sViewsWithIds.put(R.id.buyTickets_card, 28);
    sViewsWithIds.put(R.id.buyTicketsHeader, 29);
    sViewsWithIds.put(R.id.tickets_imageview2, 30);
    sViewsWithIds.put(R.id.tv_rub, 31);
    sViewsWithIds.put(R.id.tickets_image_button_rub, 32);
    sViewsWithIds.put(R.id.tickets_second_line_rub, 33);
    sViewsWithIds.put(R.id.tickets_third_line_rub, 34);
    sViewsWithIds.put(R.id.rubLayout, 35);
    sViewsWithIds.put(R.id.ticketTypeTabsWrapper, 36);
    sViewsWithIds.put(R.id.ticketTypesTabLayout, 37);
    sViewsWithIds.put(R.id.ticketTypesViewPager, 38);
    sViewsWithIds.put(R.id.ticketTypesRecyclerView2, 39);
  }

  public FragmentTicketsV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 40 is the slot count, the 39 mapped ids plus the root in slot 0; adding an id to the table
    // above needs this count raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  private FragmentTicketsV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments run in the superclass's parameter order, so the slot indices jump about. The first
    // argument is slot 15, which the table gives to R.id.activeTicketsTitle, cast to
    // LinearLayoutCompat. A cast throws ClassCastException if the layout's view for that id has
    // another type, and the NestedScrollView taken from slot 0 is the root.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
      , (android.widget.TextView) bindings[16]
      , (android.view.View) bindings[17]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
      , (android.widget.TextView) bindings[19]
      , (android.view.View) bindings[20]
      , (androidx.cardview.widget.CardView) bindings[28]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
      , (androidx.recyclerview.widget.RecyclerView) bindings[25]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[26]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      , (android.widget.ProgressBar) bindings[21]
      , (android.widget.RelativeLayout) bindings[36]
      , (androidx.recyclerview.widget.RecyclerView) bindings[39]
      , (com.google.android.material.tabs.TabLayout) bindings[37]
      , (ru.bradanor.tkpclient.ui.utils.WrapContentViewPager) bindings[38]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[32]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[30]
      , (android.widget.ProgressBar) bindings[22]
      , (android.widget.RelativeLayout) bindings[24]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.core.widget.NestedScrollView) bindings[0]
      , (android.view.View) bindings[12]
      , (android.view.View) bindings[33]
      , (android.widget.ImageView) bindings[34]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[10]
      );
    // ticketsScroll is a superclass field, so this class keeps no separate root field. Its tag is
    // cleared after mapBindings has used it, and setRootTag then records this binding on the root.
    this.ticketsScroll.setTag(null);
    setRootTag(root);
    // Runs after every field is set, since invalidateAll sets the dirty flag and calls
    // requestRebind, which schedules executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field initializer set all 64 bits, and only bit 0x1 is kept here. That is still
        // non-zero, so hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given a local field count of 0, so no observable fields are watched and
    // no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole pass; the views keep whatever the layout set on them.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

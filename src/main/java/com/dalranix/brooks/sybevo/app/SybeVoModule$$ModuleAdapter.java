/*
 * Registers SybeVoModule's three provider methods with the Dagger runtime. The constructor passes
 * the INJECTS keys and the empty static-injection and include lists to ModuleAdapter. getBindings
 * then adds one ProvidesBinding per provider under the name of its return type. Each binding's
 * get() calls the matching method on the module instance given to getBindings. Only the
 * DataManager binding has a dependency: attach fetches the LiveDataManager binding from the
 * Linker, getDependencies reports it, and get() resolves it before calling providesDataManager.
 */
package com.dalranix.brooks.sybevo.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalranix.brooks.sybevo.app.data.DataManager;
import com.dalranix.brooks.sybevo.app.data.LiveDataManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for SybeVoModule.
 */
public final class SybeVoModule$$ModuleAdapter extends ModuleAdapter<SybeVoModule> {
  /**
   * Each entry is members/ followed by a fully qualified class name, one key per class the module
   * declares it injects.
   */
  private static final String[] INJECTS = { "members/com.dalranix.brooks.sybevo.app.SybeVoApplication", "members/com.dalranix.brooks.sybevo.app.SplashScreen", "members/com.dalranix.brooks.sybevo.app.MainActivityFree", "members/com.dalranix.brooks.sybevo.app.MainActivityPrem", "members/com.dalranix.brooks.sybevo.app.Free.Activities.CreateHabitActivityFree", "members/com.dalranix.brooks.sybevo.app.Premium.Activities.CreateHabitActivityPrem", "members/com.dalranix.brooks.sybevo.app.Free.Activities.AboutActivityFree", "members/com.dalranix.brooks.sybevo.app.Premium.Activities.AboutActivityPrem", "members/com.dalranix.brooks.sybevo.app.Free.Upgrade.UpgradeActivity", "members/com.dalranix.brooks.sybevo.app.Free.Activities.EditHabitActivityFree", "members/com.dalranix.brooks.sybevo.app.Premium.Activities.EditHabitActivityPrem", "members/com.dalranix.brooks.sybevo.app.Premium.Activities.DragSortActivity", "members/com.dalranix.brooks.sybevo.app.Free.Activities.ActivitySevenSuccessFree", "members/com.dalranix.brooks.sybevo.app.Premium.Activities.ActivitySevenSuccessPrem", "members/com.dalranix.brooks.sybevo.app.Free.Fragment.AllHabitsFragment", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.AllHabitsFragmentPrem", "members/com.dalranix.brooks.sybevo.app.Free.Fragment.SingleHabit.SingleHabitFragmentFree", "members/com.dalranix.brooks.sybevo.app.Free.Fragment.SingleHabit.HabitMainFragmentFree", "members/com.dalranix.brooks.sybevo.app.Free.Fragment.SingleHabit.HabitStatInfoFragmentFree", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.SingleHabitFragmentPrem", "members/com.dalranix.brooks.sybevo.app.Free.Fragment.DrawerFragmentFree", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.DrawerFragmentPrem", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog.NotesDialogFragment", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.HabitMainFragment_Prem", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.HabitReminderFragmentPrem", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.HabitStatInfoFragmentPrem", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.Grid.GridHolderFragment", "members/com.dalranix.brooks.sybevo.app.Free.Fragment.CreateHabitFragment", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit.NewHabitInfoFragmentPrem", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit.NewHabitReminderFragmentPrem", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit.NewHabitTypeFragmentPrem", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.EditHabit.EditHabitInformationFragment", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.EditHabit.EditHabitDetailsFragment", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog.NotesDialogFragment", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog.SelectorIconPickerDialogFragment", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog.MissIconPickerDialogFragment", "members/com.dalranix.brooks.sybevo.app.Universal.ColorPickerDialogFragment", "members/com.dalranix.brooks.sybevo.app.Universal.ColorPickerDialogFragmentFree", "members/com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog.AddReasonDialogFragment", "members/com.dalranix.brooks.sybevo.app.Universal.CustomDialogFragment", "members/com.dalranix.brooks.sybevo.app.Premium.Adapters.CustomExpandingRecyclerViewAdapter", "members/com.dalranix.brooks.sybevo.app.Premium.Adapters.HorizontalBoxRecyclerAdapter", "members/com.dalranix.brooks.sybevo.app.Premium.Adapters.HorizontalWeekRecyclerAdapter", };
  /**
   * Empty, like INCLUDES below: the adapter lists no classes for static injection and no other
   * modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public SybeVoModule$$ModuleAdapter() {
    // The arrays are handed to ModuleAdapter together with three boolean flags; SybeVoModule.class
    // identifies the module whose instance getBindings later receives.
    super(SybeVoModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, SybeVoModule module) {
    // Keys are fully qualified type names, and a lookup matches only when the requested type's
    // name equals the string exactly, so renaming or moving one of these types requires its key to
    // change with it.
    map.contributeProvidesBinding("android.content.Context", new ProvidesContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.dalranix.brooks.sybevo.app.data.DataManager", new ProvidesDataManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvidesSharedPreferencesProvidesAdapter(module));
  }

  /**
   * Provides an instance of {@code @Provides @Singleton SharedPreferences SybeVoModule.providesSharedPreferences()}
   */
  public static final class ProvidesSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences>
      implements Provider<SharedPreferences> {
    /**
     * The module instance passed into getBindings; get() delegates to it on every call this
     * binding receives.
     */
    private final SybeVoModule module;

    public ProvidesSharedPreferencesProvidesAdapter(SybeVoModule module) {
      // The second argument is true here and for DataManager but false for Context, matching which
      // provider methods carry @Singleton in SybeVoModule.
      super("android.content.SharedPreferences", true, "com.dalranix.brooks.sybevo.app.SybeVoModule", "providesSharedPreferences");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public SharedPreferences get() {
      return module.providesSharedPreferences();
    }
  }

  /**
   * Provides an instance of {@code @Provides @Singleton DataManager SybeVoModule.providesDataManager([LiveDataManager])}
   */
  public static final class ProvidesDataManagerProvidesAdapter extends ProvidesBinding<DataManager>
      implements Provider<DataManager> {
    private final SybeVoModule module;
    /**
     * Null until attach runs; getDependencies and get() both read it, so the linker must call
     * attach first.
     */
    private Binding<LiveDataManager> liveDataManager;

    public ProvidesDataManagerProvidesAdapter(SybeVoModule module) {
      super("com.dalranix.brooks.sybevo.app.data.DataManager", true, "com.dalranix.brooks.sybevo.app.SybeVoModule", "providesDataManager");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the LiveDataManager binding by its key, naming SybeVoModule as the requirer and
      // using this class's loader to find the type.
      liveDataManager = (Binding<LiveDataManager>) linker.requestBinding("com.dalranix.brooks.sybevo.app.data.LiveDataManager", SybeVoModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the LiveDataManager binding lets the graph check and link it along with this
      // one.
      getBindings.add(liveDataManager);
    }

    @Override
    public DataManager get() {
      // Resolves LiveDataManager first, then passes it in; providesDataManager returns its
      // argument unchanged, so the DataManager handed out is that LiveDataManager instance.
      return module.providesDataManager(liveDataManager.get());
    }
  }

  /**
   * Provides an instance of {@code @Provides Context SybeVoModule.providesContext()}
   */
  public static final class ProvidesContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final SybeVoModule module;

    public ProvidesContextProvidesAdapter(SybeVoModule module) {
      // false because providesContext has no @Singleton, so no caching is asked for, though that
      // method returns the same stored context on each call anyway.
      super("android.content.Context", false, "com.dalranix.brooks.sybevo.app.SybeVoModule", "providesContext");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Context get() {
      return module.providesContext();
    }
  }
}

/*
 * Builds a deferred view model for a ComponentActivity. viewModelLazy wraps two local function
 * objects. One defers building factory parameters from the given definition and qualifier. The
 * other, handed to LazyKt.lazy, resolves a ViewModelBase from the activity's ViewModelStore, its
 * default creation extras and a scope from ElementProvider. No resolution happens when
 * viewModelLazy is called; it runs only when the lazy invokes the creator. viewModelLazyDefaults
 * lets callers leave out either argument through a bit mask.
 */
package app.di5;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.Comparator;

import kotlin.reflect.KClass;

import functions.Function0;
import functions.ModelClass;

import app.viewmodel.ViewModelBase;
import extras.CreationExtras;
import lazy.Lazy;
import lazy.LazyKt;
import lazy.LazyMode;
import markers.ElementView;
import params.FactoryParams;
import params.FactoryParamsFactory;
import providers.ElementProvider;
import qualifiers.Qualifier;
import resolvers.ViewModelResolver;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ViewModelLazyKt {
    /**
     * Bit 1 of defaultsMask nulls the definition and bit 2 nulls the qualifier, regardless of what
     * was passed. For example, mask 3 passes both as null. The last parameter is ignored.
     */
    public static Lazy viewModelLazyDefaults(final ComponentActivity activity, ModelClass ownerDefinition, Comparator ownerQualifier, int defaultsMask, Object objBitfieldSentinel) {
        if ((defaultsMask & 1) != 0) {
            ownerDefinition = null;
        }
        if ((defaultsMask & 2) != 0) {
            ownerQualifier = null;
        }
        return viewModelLazy(activity, ownerDefinition, ownerQualifier);
    }

    public static final Lazy viewModelLazy(final ComponentActivity activity, final ModelClass ownerDefinition, final Comparator ownerQualifier) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Captures the two arguments so FactoryParamsFactory.create runs only when the resolver
        // asks for parameters, not when the lazy is built.
        final class ParamsFactory extends Lambda implements Function0 {
            ParamsFactory() {
                super(0);
            }

            @Override
            public final FactoryParams invoke() {
                return FactoryParamsFactory.create(ownerDefinition, ownerQualifier);
            }
        }
        ParamsFactory paramsFactory = new ParamsFactory();
        final class ViewModelCreator extends Lambda implements Function0 {
            public ViewModelCreator() {
                super(0);
            }

            @Override
            public final ViewModel invoke() {
                // The qualifier and extras producer are fixed at null here, so every resolution
                // uses the activity's default creation extras and no qualifier.
                ComponentActivity owner = activity;
                Qualifier qualifier = null;
                Function0 extrasProducer = null;
                Function0 paramsProvider = paramsFactory;
                ViewModelStore store = owner.getViewModelStore();
                CreationExtras creationExtras;
                // With a null producer, the first test short-circuits and skips the invoke call,
                // so the fallback branch is always taken.
                if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
                    creationExtras = owner.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(creationExtras, "<get-defaultViewModelCreationExtras>(...)");
                }
                // The scope is looked up on each invoke, after the activity exists, rather than
                // when viewModelLazy is called.
                ElementView scope = ElementProvider.provide(owner);
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(ViewModelBase.class);
                Intrinsics.checkNotNull(store);
                return ViewModelResolver.resolve(viewModelClass, store, null, creationExtras, qualifier, scope, paramsProvider, 4, null);
            }

        }
        // The creator is passed uninvoked, so the activity's store and extras are read only once
        // the lazy calls it.
        return LazyKt.lazy(LazyMode.NONE, new ViewModelCreator());
    }
}

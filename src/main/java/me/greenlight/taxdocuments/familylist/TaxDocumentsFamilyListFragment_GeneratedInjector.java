/*
 * Declares a Hilt entry point in FragmentComponent, through which that component injects the
 * members of TaxDocumentsFamilyListFragment.
 */
package me.greenlight.taxdocuments.familylist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaxDocumentsFamilyListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaxDocumentsFamilyListFragment_GeneratedInjector {
  /**
   * The fragment component implements this method by filling the fragment's injectable fields.
   */
  void injectTaxDocumentsFamilyListFragment(TaxDocumentsFamilyListFragment taxDocumentsFamilyListFragment);
}

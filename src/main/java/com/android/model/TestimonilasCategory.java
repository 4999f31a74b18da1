package com.android.model;

/**
 * A youtubecategorylist row: the same sno and name as a TreatmentConcept category.
 */
public class TestimonilasCategory extends TreatmentConcept {
}

/*
 * Named option whose isSelect flag starts false until set.
 */
package com.ixvera.aidoctor.home.model;

public class EvaluationModel {

    public EvaluationModel(String name) {
        this.name = name;
    }

    public String name;
    public boolean isSelect;
}

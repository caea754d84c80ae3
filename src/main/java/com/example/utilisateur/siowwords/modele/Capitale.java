/*
 * Holds one capital as parsed from the tousCapitale reply: its id, name, description and the
 * continent id_cont it refers to.
 */
package com.example.utilisateur.siowwords.modele;

public class Capitale {

    //Attributs
    private Integer id_cap;
    private String nom_cap;
    private String description_cap;
    private Integer id_cont;

    /**
     * Arguments come in the order AccesDistant passes them: id, name, description, continent id;
     * nothing is validated, so nulls are stored as given.
     */
    public Capitale(Integer pId_cap, String pnom_cap, String pDescription, Integer pId_cont) {
        this.id_cap = pId_cap;
        this.nom_cap = pnom_cap;
        this.description_cap = pDescription;
        this.id_cont = pId_cont;
    }

    //getters
    public Integer getId_cap(){
        return id_cap;
    }

    public String getNom_cap(){
        return nom_cap;
    }

    public String getDescription_cap() {
        return description_cap;
    }

    public Integer getId_cont() {
        return id_cont;
    }

    //setters
    public void setId_cap(Integer id_cap) {
        this.id_cap = id_cap;
    }

    public void setNom_cap(String nom_cap){
        this.nom_cap = nom_cap;
    }

    public void setDescription_cap(String description_cap) {
        this.description_cap = description_cap;
    }

    public void setId_cont(Integer id_cont) {
        this.id_cont = id_cont;
    }
}

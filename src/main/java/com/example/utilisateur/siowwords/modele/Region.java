/*
 * Holds one region as parsed from the tousRegion reply: id, name, level and the id_cont of its
 * continent, matching Continent.getId_cont.
 */
package com.example.utilisateur.siowwords.modele;

import java.util.ArrayList;

public class Region {

    //Attributs
    private ArrayList<Region> lesRegions = new ArrayList<Region>();
    private Integer id_region;
    private String nom_region;
    /**
     * The level is kept as a string exactly as the JSON holds it, since AccesDistant reads it with
     * getString.
     */
    private String niveau_region;
    private Integer id_cont;

    /**
     * Parameters follow AccesDistant's read order: id_region, nom_region, niveau_region, id_cont.
     */
    public Region(Integer id_region, String nom_region, String niveau_region, Integer id_cont) {
        this.id_region = id_region;
        this.nom_region = nom_region;
        this.niveau_region = niveau_region;
        this.id_cont = id_cont;
    }

    //getters
    public Integer getId_region(){
        return id_region;
    }

    public String getNom_region() {
        return nom_region;
    }

    public String getNiveau_region() {
        return niveau_region;
    }

    public Integer getId_cont(){
        return id_cont;
    }

    //setters
    public void setId_region(Integer id_region) {
        this.id_region = id_region;
    }

    public void setNom_region(String nom_region) {
        this.nom_region = nom_region;
    }

    public void setNiveau_region(String niveau_region) {
        this.niveau_region = niveau_region;
    }

    public void setId_cont(Integer id_cont) {
        this.id_cont = id_cont;
    }
}

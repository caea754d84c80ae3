package com.example.utilisateur.siowwords.controleur;

import android.content.Context;

import com.example.utilisateur.siowwords.modele.AccesDistant;
import com.example.utilisateur.siowwords.modele.Capitale;
import com.example.utilisateur.siowwords.modele.Classe;
import com.example.utilisateur.siowwords.modele.Continent;
import com.example.utilisateur.siowwords.modele.Joueur;
import com.example.utilisateur.siowwords.modele.Personnage;
import com.example.utilisateur.siowwords.modele.Race;
import com.example.utilisateur.siowwords.modele.Region;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Single shared controller holding the lists filled from server replies. It can only be created
 * through getInstance.
 */
public final class Controle {

    private static Controle instance = null;
    private static Joueur joueur;
    private static AccesDistant accesDistant;

    private static Context context;

    private ArrayList<Personnage> lesPersonnages = new ArrayList<Personnage>();
    private ArrayList<Joueur> lesJoueurs = new ArrayList<Joueur>();
    private ArrayList<Continent> lesContinents = new ArrayList<Continent>();
    private ArrayList<Region> lesRegions = new ArrayList<Region>();
    private ArrayList<Capitale> lesCapitales = new ArrayList<Capitale>();
    private ArrayList<Classe> lesClasses = new ArrayList<Classe>();
    private ArrayList<Race> lesRaces = new ArrayList<Race>();

    /**
     * Constructeur de la classe Controle
     */
    private Controle(){
        super();
    }

    /**
     * Permet la création d'une instance de contrôleur, qui demande aussi les données au serveur
     * @param context
     * @return instance
     */
    public final static Controle getInstance(Context context){
        if(context != null){
            // A null context keeps the one stored earlier. This lets AccesDistant fetch the
            // instance with getInstance(null).
            Controle.context = context;
        }
        if(Controle.instance == null){
            // The instance must be assigned before AccesDistant is built, because its field
            // initializer calls getInstance(null). Otherwise that call would create controllers
            // without end.
            Controle.instance = new Controle();
            accesDistant = new AccesDistant();
            // These four requests go out only on the first call. Until each reply is handled, the
            // matching getter returns an empty list.
            accesDistant.envoi("tousContinent", new JSONArray());
            accesDistant.envoi("tousRegion", new JSONArray());
            accesDistant.envoi("tousCapitale", new JSONArray());
            accesDistant.envoi("recupPersonnage", new JSONArray());
        }
        return Controle.instance;
    }

    /**
     * Envoi la commande à la BDD pour enregistrer les informations du joueur dans la BDD
     * @param pseudo_joueur
     * @param sexe_joueur
     * @param id_classe
     * @param id_race
     */
    public void creerJoueur(String pseudo_joueur, Integer sexe_joueur, Integer id_classe, Integer id_race){
        // joueur is overwritten on each call, while lesJoueurs keeps every player created. The
        // player is added before any server reply arrives.
        joueur = new Joueur(pseudo_joueur, sexe_joueur, id_classe, id_race);
        lesJoueurs.add(joueur);
        accesDistant.envoi("enreg", joueur.convertToJSONArray());
    }

    /**
     * Renvoie les personnages récupérés dans la base de données
     * @return lesPersonnages
     */
    public ArrayList<Personnage> getLesPersonnages(){
        // Returns the list itself, not a copy. A reply replaces it with a new list, so a reference
        // taken earlier does not see later data.
        return lesPersonnages;
    }

    /**
     * Valorise la liste des personnages
     * @param lesPersonnages
     */
    public void setLesPersonnages(ArrayList<Personnage> lesPersonnages){
        this.lesPersonnages = lesPersonnages;
    }

    /**
     * Renvoie les classes récupérées dans la base de données
     * @return lesClasses
     */
    public ArrayList<Classe> getLesClasses(){
        return lesClasses;
    }

    /**
     * Valorise la liste des classes
     * @param lesClasses
     */
    public void setLesClasses(ArrayList<Classe> lesClasses){
        this.lesClasses = lesClasses;
    }

    /**
     * Renvoie les races récupérées dans la base de données
     * @return lesRaces
     */
    public ArrayList<Race> getLesRaces(){
        return lesRaces;
    }

    /**
     * Valorise la liste des races
     * @param lesRaces
     */
    public void setLesRaces(ArrayList<Race> lesRaces){
        this.lesRaces = lesRaces;
    }

    /**
     * Renvoie les continents récupérés dans la base de données
     * @return lesContinents
     */
    public ArrayList<Continent> getLesContinents(){
        return lesContinents;
    }

    /**
     * Valorise la liste des continents
     * @param lesContinents
     */
    public void setLesContinents(ArrayList<Continent> lesContinents){
        this.lesContinents = lesContinents;
    }

    /**
     * Renvoie les capitales récupérées dans la base de données
     * @return lesCapitales
     */
    public ArrayList<Capitale> getLesCapitales(){
        return lesCapitales;
    }

    /**
     * Valorise la liste des capitales
     * @param lesCapitales
     */
    public void setLesCapitales(ArrayList<Capitale> lesCapitales){
        this.lesCapitales = lesCapitales;
    }

    /**
     * Renvoie les régions récupérées dans la base de données
     * @return lesRegions
     */
    public ArrayList<Region> getLesRegions(){
        return lesRegions;
    }

    /**
     * Valorise la liste des régions
     * @param lesRegions
     */
    public void setLesRegions(ArrayList<Region> lesRegions){
        this.lesRegions = lesRegions;
    }
}

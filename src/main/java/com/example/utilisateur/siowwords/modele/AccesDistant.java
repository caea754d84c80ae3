/*
 * Sends named operations to a remote PHP script over HTTP and turns its text replies into model
 * lists stored in the shared Controle. envoi builds one AccesHTTP request per call, carrying the
 * operation name and a JSON payload, and registers this object as delegate so the reply arrives
 * later in processFinish instead of being returned. processFinish reads the operation tag at the
 * front of the reply, rebuilds Continent, Region, Capitale, Personnage, Race or Classe objects
 * from the JSON body and passes each finished list to the matching Controle setter. Nothing waits
 * for a reply, so Controle's lists stay empty until theirs has been parsed.
 */
package com.example.utilisateur.siowwords.modele;

import android.util.Log;

import com.example.utilisateur.siowwords.controleur.Controle;
import com.example.utilisateur.siowwords.outils.AccesHTTP;
import com.example.utilisateur.siowwords.outils.AsyncResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccesDistant implements AsyncResponse{
    //Constante : adresse du serveur
    private static final String SERVERADDR = "http://serveur.example/WorldOfW/serveurWoW_A.php";

    /**
     * Controle.getInstance creates its singleton before it constructs AccesDistant, so this call
     * with null finds the existing instance and neither recurses nor replaces the stored context.
     */
    private Controle controle = Controle.getInstance(null);

    public AccesDistant(){
        //Constructeur de la classe AccesDistant
    }

    /**
     * Traite la réponse du serveur en fonction de l'opération demandée
     * @param output
     */
    @Override
    public void processFinish(String output){
        Log.d("serveur", "********************" + output);

        // Replies take the form tag%payload, e.g. tousContinent%[...]; message[0] picks the branch
        // and only message[1] is parsed, so text after a second % is lost. A reply without % gives
        // one element and is ignored.
        String[] message = output.split("%");
        if(message.length > 1){
            if(message[0].equals("enreg")){
                Log.d("enreg", "******************" + message[1]);
            }else if(message[0].equals("tousContinent")){
                Log.d("tousContinent", "*****************************" + message[1]);
                try{
                    // The body must be a JSON array of objects with id_cont and nom_cont; a
                    // missing key or malformed text throws JSONException, and then no list is
                    // stored and Controle keeps its previous continents.
                    JSONArray jsonInfosCont = new JSONArray(message[1]);
                    JSONObject infoCont;
                    ArrayList<Continent> lesContinents = new ArrayList<Continent>();

                    for (int k = 0; k < jsonInfosCont.length(); k++){
                        infoCont = new JSONObject(jsonInfosCont.get(k).toString());

                        Integer id_cont = infoCont.getInt("id_cont");
                        String nom_cont = infoCont.getString("nom_cont");

                        Continent continent = new Continent(id_cont, nom_cont);
                        lesContinents.add(continent);
                    }
                    // The setter replaces the list object in Controle, so code that kept the list
                    // from an earlier getLesContinents call still sees the old contents.
                    controle.setLesContinents(lesContinents);
                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if(message[0].equals("tousRegion")){
                Log.d("tousRegion", "*****************************" + message[1]);
                try{
                    JSONArray jsonInfosReg = new JSONArray(message[1]);
                    JSONObject infoReg;
                    ArrayList<Region> lesRegions = new ArrayList<Region>();

                    for (int k = 0; k < jsonInfosReg.length(); k++){
                        infoReg = new JSONObject(jsonInfosReg.get(k).toString());

                        Integer id_region = infoReg.getInt("id_region");
                        String nom_region = infoReg.getString("nom_region");
                        String niveau_region = infoReg.getString("niveau_region");
                        Integer id_cont = infoReg.getInt("id_cont");

                        Region region = new Region(id_region, nom_region, niveau_region, id_cont);
                        lesRegions.add(region);
                    }
                    controle.setLesRegions(lesRegions);
                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if(message[0].equals("tousCapitale")){
                Log.d("tousCapitale", "*****************************" + message[1]);
                try{
                    JSONArray jsonInfosCap = new JSONArray(message[1]);
                    JSONObject infoCap;
                    ArrayList<Capitale> lesCapitales = new ArrayList<Capitale>();

                    for (int k = 0; k < jsonInfosCap.length(); k++){
                        infoCap = new JSONObject(jsonInfosCap.get(k).toString());

                        Integer id_cap = infoCap.getInt("id_cap");
                        String nom_cap = infoCap.getString("nom_cap");
                        String description_cap = infoCap.getString("description_cap");
                        Integer id_cont = infoCap.getInt("id_cont");

                        Capitale capitale = new Capitale(id_cap, nom_cap, description_cap, id_cont);
                        lesCapitales.add(capitale);
                    }
                    controle.setLesCapitales(lesCapitales);
                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if(message[0].equals("recupPersonnage")){
                Log.d("recupPersonnage", "*****************************" + message[1]);
                try{
                    // All three arrays are parsed from the same body, so every element has to
                    // carry the character, race and class keys together; one missing key in any
                    // loop aborts all three, and none of the lists reaches Controle.
                    JSONArray jsonInfosPers = new JSONArray(message[1]);
                    JSONArray jsonInfosRace = new JSONArray(message[1]);
                    JSONArray jsonInfosClasse = new JSONArray(message[1]);
                    JSONObject infoPers;
                    JSONObject infoRace;
                    JSONObject infoClasse;
                    ArrayList<Personnage> lesPersonnages = new ArrayList<Personnage>();
                    ArrayList<Race> lesRaces = new ArrayList<Race>();
                    ArrayList<Classe> lesClasses = new ArrayList<Classe>();

                    for (int k = 0; k < jsonInfosPers.length(); k++){
                        infoPers = new JSONObject(jsonInfosPers.get(k).toString());

                        Integer code_pers = infoPers.getInt("code_pers");
                        String nom_pers = infoPers.getString("nom_pers");
                        String histoire_pers = infoPers.getString("histoire_pers");
                        Integer id_classe = infoPers.getInt("id_classe");
                        Integer id_race = infoPers.getInt("id_race");

                        Personnage personnage = new Personnage(code_pers, nom_pers, histoire_pers, id_classe, id_race);
                        lesPersonnages.add(personnage);
                    }

                    // Races are built one per element of that same array, so the race list has as
                    // many entries as there are characters, with repeats when characters share a
                    // race.
                    for (int k = 0; k < jsonInfosRace.length(); k++){
                        infoRace = new JSONObject(jsonInfosRace.get(k).toString());

                        Integer id_race = infoRace.getInt("id_race");
                        String nom_race = infoRace.getString("nom_race");
                        String description_race = infoRace.getString("description_race");

                        Race race = new Race(id_race, nom_race, description_race);
                        lesRaces.add(race);
                    }

                    for (int k = 0; k < jsonInfosClasse.length(); k++){
                        infoClasse = new JSONObject(jsonInfosClasse.get(k).toString());

                        Integer id_classe = infoClasse.getInt("id_classe");
                        String nom_classe = infoClasse.getString("nom_classe");
                        String description_classe = infoClasse.getString("description_classe");

                        Classe laClasse = new Classe(id_classe, nom_classe, description_classe);
                        lesClasses.add(laClasse);
                    }
                    // These setters run only after all three loops succeed, so the character, race
                    // and class lists in Controle are updated together.
                    controle.setLesPersonnages(lesPersonnages);
                    controle.setLesRaces(lesRaces);
                    controle.setLesClasses(lesClasses);
                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if(message[0].equals("Erreur !")){
                // An error tag is only logged; Controle's lists are left as they were.
                Log.d("Erreur !", "******************" + message[1]);
            }
        }
    }

    /**
     * Envoie la tâche et les informations associées sous format JSON
     * @param operation
     * @param lesDonneesJSON
     */
    public void envoi(String operation, JSONArray lesDonneesJSON){
        AccesHTTP accesDonnees = new AccesHTTP();
        // Registering this object as delegate is what routes the reply into processFinish; the
        // reply's tag is what tells the branches apart.
        accesDonnees.delegate = this;
        accesDonnees.addParam("operation", operation);
        // The payload travels as JSON text in the lesdonnees parameter; getInstance sends an empty
        // array ([]) for the four load operations.
        accesDonnees.addParam("lesdonnees", lesDonneesJSON.toString());
        accesDonnees.execute(SERVERADDR);
    }

}

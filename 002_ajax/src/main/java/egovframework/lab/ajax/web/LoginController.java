/*
 * Serves the login pages and handles login submissions, counting attempts per HTTP session in the
 * UserAccountCount and UserAccountTime attributes. Each submission first raises the count and then
 * checks the count and the elapsed time against the limit. Only after that does it authenticate
 * through LoginService. A success clears both attributes and stores the Account under UserAccount.
 */
package egovframework.lab.ajax.web;

import egovframework.lab.ajax.service.LoginService;
import egovframework.lab.com.vo.Account;

import java.time.Duration;
import java.time.LocalDateTime;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class LoginController {
	@Autowired
	private LoginService loginService;
	
	@RequestMapping("/login.do")
	public void login(HttpServletRequest request, ModelMap model) {
		model.addAttribute("failCount", request.getSession().getAttribute("UserAccountCount"));
	}
	
	@RequestMapping("/clean.do")
	public String clean(HttpServletRequest request, ModelMap model) {
		// Setting the count to 0 and the time to null makes the next submission start a fresh
		// count.
		request.getSession().setAttribute("UserAccountCount", 0);
		request.getSession().setAttribute("UserAccountTime", null);
		
		return "redirect:/login.do";
	}
	
	@RequestMapping("/loginfail.do")
	public void loginfail(HttpServletRequest request, ModelMap model) {
		model.addAttribute("failCount", request.getSession().getAttribute("UserAccountCount"));
	}
	
	@RequestMapping("/loginProcess.do")
	public String login(HttpServletRequest request, @RequestParam("id") String id, @RequestParam("password") String password, ModelMap model) {
		int loginFail = 0;
		LocalDateTime lastTime = LocalDateTime.now();
		
		if(request.getSession().getAttribute("UserAccountCount") == null) {
			loginFail = 0;
		} else {
			loginFail = Integer.parseInt(request.getSession().getAttribute("UserAccountCount").toString());
		}
		
		// With no stored time, lastTime is now, so the elapsed duration is about zero and a first
		// attempt is always inside the window.
		if(request.getSession().getAttribute("UserAccountTime") == null) {
			lastTime = LocalDateTime.now();
		} else {
			lastTime = (LocalDateTime)request.getSession().getAttribute("UserAccountTime");
		}
		
		Duration duration = Duration.between(lastTime, LocalDateTime.now());
		System.out.println("------------" + loginFail);
		// The count rises before authentication, so every attempt counts, including one that then
		// succeeds; only the success branch resets it.
		request.getSession().setAttribute("UserAccountCount", ++loginFail);
		request.getSession().setAttribute("UserAccountTime", LocalDateTime.now());
		
		// Example: four earlier failures and a retry two minutes later give loginFail 5 and
		// toMinutes 2, so the user is redirected. toMinutes truncates, so a gap of 3 min 59 s
		// reads as 3 and still blocks.
		model.addAttribute("failCount", loginFail);
		// Lock out after five attempts within three minutes of the previous one
		if(loginFail >= 5 && duration.toMinutes() <= 3) {
			return "redirect:/loginfail.do";
		}

		Account account = null;
		try {
			account = loginService.authenticate(id, password);
			// A null account or a thrown exception shows the login view again and keeps the raised
			// count.
			if(account == null) return "login";
			request.getSession().setAttribute("UserAccountCount", 0);
			request.getSession().setAttribute("UserAccountTime", null);
			
		}catch(Exception e) {
			return "login";
		}
		request.getSession().setAttribute("UserAccount", account);
		return "redirect:/employeelist.do";
	}
}
